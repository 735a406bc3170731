// Stand-in for the app-updater library (not served here): the latest published version.
package f1;

public class b_2 {
    private final String latestVersion;

    public b_2(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    @Override
    public String toString() {
        return latestVersion;
    }
}
