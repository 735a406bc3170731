// Stand-in for the app-updater library (not served here): why an update check failed.
package d1;

public class a_2 {
    private final String message;

    public a_2(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
