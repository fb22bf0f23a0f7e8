// Stand-in for androidx.appcompat (not served here): the platform's AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {

    /**
     * Builds platform dialogs, unlike appcompat's own Builder.
     */
    public static class Builder extends android.app.AlertDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
