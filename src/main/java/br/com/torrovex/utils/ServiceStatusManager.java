/*
 * Tracks running services in the list held by the sticky ServiceEvent. Add and remove change that
 * list in place, then re-post it in a new sticky event. A ServiceEvent must already be posted
 * sticky, with a modifiable list, before any call.
 */
package br.com.torrovex.utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ServiceStatusManager {
    public static boolean isServiceRunning(String methodCalled){
        return EventBus.getDefault().getStickyEvent(ServiceEvent.class).methodCalled.contains(methodCalled);
    }

    public static void postServiceRunning(String methodCalled){
        List<String> methodCalledList = EventBus.getDefault().getStickyEvent(ServiceEvent.class).methodCalled;

        methodCalledList.add(methodCalled);

        EventBus.getDefault().postSticky(new ServiceEvent(methodCalledList));
    }

    public static void postServiceStopped(String methodCalled){
        List<String> methodCalledList = EventBus.getDefault().getStickyEvent(ServiceEvent.class).methodCalled;

        // Removes only one occurrence of a name added twice.
        methodCalledList.remove(methodCalled);

        EventBus.getDefault().postSticky(new ServiceEvent(methodCalledList));
    }
}
