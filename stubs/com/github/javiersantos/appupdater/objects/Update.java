// Stand-in for the app-updater library (not served here): the latest published version.
package com.github.javiersantos.appupdater.objects;

public class Update {
    private final String latestVersion;

    public Update(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    @Override
    public String toString() {
        return latestVersion;
    }
}
