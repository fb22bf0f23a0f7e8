// Stand-in for androidx.appcompat (not served here): the platform's Activity and ActionBar.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        // Returns the platform ActionBar, not appcompat's type.
        return getActionBar();
    }
}
