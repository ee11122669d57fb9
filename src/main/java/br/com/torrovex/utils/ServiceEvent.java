/*
 * Sticky EventBus payload listing the names of services currently marked running.
 */
package br.com.torrovex.utils;

import java.util.List;

public class ServiceEvent {

    public List<String> methodCalled;

    public ServiceEvent(List<String> methodCalled) {
        this.methodCalled = methodCalled;
    }

}
