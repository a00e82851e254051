// Stand-in for the operation library's OperationManager: runs operations off the main thread and hands
// each response to the attached activity's onOperationFinished(response) on the main thread, holding
// responses while paused and carrying running operations over to the activity that replaces its own.
package com.operations.manager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.b.a.g;
import com.b.a.h;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class OperationManager {

    private static final Map<String, OperationManager> saved = new HashMap<String, OperationManager>();

    private final Set<String> running = new HashSet<String>();
    private final Map<String, h<Object>> waiting = new LinkedHashMap<String, h<Object>>();
    private Activity activity;
    private boolean paused;
    private OperationManager replacement;

    /** Attaches the activity; with a state that saveState wrote, takes over that manager's operations. */
    public void attach(Activity activity, Bundle savedState) {
        this.activity = activity;
        OperationManager previous = savedState == null ? null
                : saved.remove(savedState.getString("operation_manager"));
        if (previous != null) {
            running.addAll(previous.running);
            waiting.putAll(previous.waiting);
            previous.replacement = this;
        }
    }

    public void saveState(Bundle outState) {
        String id = UUID.randomUUID().toString();
        saved.put(id, this);
        outState.putString("operation_manager", id);
    }

    /** Runs the operation; the flag is not used by this stand-in. */
    @SuppressWarnings("unchecked")
    public void start(g operation, String key, boolean flag) {
        running.add(key);
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            h<Object> response;
            try {
                response = (h<Object>) operation.b().getDeclaredConstructor().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            try {
                response.setResult(operation.c());
            } catch (Exception e) {
                response.setError(e);
            }
            handler.post(() -> {
                OperationManager manager = this;
                while (manager.replacement != null) {
                    manager = manager.replacement;
                }
                manager.waiting.put(key, response);
                manager.deliver();
            });
        }).start();
    }

    public boolean isRunning(String key) {
        return running.contains(key);
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        deliver();
    }

    private void deliver() {
        while (!paused && replacement == null && !waiting.isEmpty()) {
            String key = waiting.keySet().iterator().next();
            h<Object> response = waiting.remove(key);
            running.remove(key);
            try {
                activity.getClass().getMethod("onOperationFinished", response.getClass())
                        .invoke(activity, response);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
