// Stand-in for the app-updater library (not served here): why an update check failed.
package com.github.javiersantos.appupdater.enums;

public class AppUpdaterError {
    private final String message;

    public AppUpdaterError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
