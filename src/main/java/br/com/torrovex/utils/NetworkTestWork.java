/*
 * Times the download of a small file from the "servidor" setting, or from the default host, and
 * posts a sticky NetworkTestEvent. The event is false when the download throws an IOException or
 * takes more than 15000 ms, and true otherwise. Every outcome enqueues a new run five minutes
 * later under one unique name, so the check keeps rescheduling itself. Both timing outcomes return
 * success; only an I/O failure returns failure.
 */
package br.com.torrovex.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class NetworkTestWork extends Worker {

    public NetworkTestWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // The start time is taken before connecting, so connection setup and the full read both
        // count toward the measured time.
        long startTime = System.nanoTime();
        InputStream inputStream = null;
        try {
            URL url;
            URLConnection urlConnection;
            int totalSize;

            // The file name is appended to whichever base is chosen.
            url = new URL(Rede.servidorOu(getApplicationContext(), "https://files.example/") + "100k.txt");
            urlConnection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            urlConnection.connect();
            totalSize = urlConnection.getContentLength();
            inputStream = new BufferedInputStream(urlConnection.getInputStream());
            byte[] buff = new byte[3096];
            int l;
            // Reads to the end of the stream in 3096-byte chunks; the bytes are discarded, because
            // only the elapsed time matters.
            while ((l = inputStream.read(buff)) != -1) {
                Bundle bd = new Bundle();
            }
            inputStream.close();
        } catch (IOException e) {
            // On an I/O failure the stream is closed quietly, false is posted, and the next run is
            // still scheduled before failure is returned.
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            EventBus.getDefault().postSticky(new NetworkTestEvent(false));
            createWork();
            return Result.failure();
        }
        // Elapsed nanoseconds are divided down to whole milliseconds with truncation, e.g. 15 000
        // 999 999 ns becomes 15000 ms.
        long endTime = System.nanoTime();
        // obtemos o tempo total de execução em nanosegundos
        long executionTime = (endTime - startTime);
        // imprimindo o tempo de execução em milisegundos
        executionTime = executionTime / 1000000;
        System.out.println("Execution time in milliseconds : " + executionTime);

        // Exactly 15000 ms still counts as a good connection; 15001 ms does not.
        if (executionTime > 15000) {
            EventBus.getDefault().postSticky(new NetworkTestEvent(false));
            createWork();
            return Result.success();

        } else {
            EventBus.getDefault().postSticky(new NetworkTestEvent(true));
            createWork();
            return Result.success();
        }
    }

    /**
     * With REPLACE, unfinished work already queued under this name, including this run, is
     * cancelled and the new request takes its place.
     */
    private void createWork() {
        // The tag repeats the unique name, so either one can be used to find this chain.
        OneTimeWorkRequest myWorkRequest = new OneTimeWorkRequest.Builder(NetworkTestWork.class)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .addTag("uniqueWorkerName").build();
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniqueWork("uniqueWorkerName", ExistingWorkPolicy.REPLACE, myWorkRequest);
    }

}
