package engage.globalspaces.visitormangement;

import android.app.Application;

/**
 * The application Android creates from the manifest. It keeps itself as the instance, so that
 * SharedPrefsUtils and NetworkUtil reach Android through getInstance().
 */
public class VMApplication extends Application {

    private static VMApplication instance;

    public static VMApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
