/*
 * Queries this package for activities that answer the template action and adds one button per
 * match, labelled with that activity's label. A tap passes the activity's component to apply,
 * which sends the launcher's apply action. If nothing handles it, a dialog offers store pages for
 * two launcher packages.
 */
package net.aldaro.lltemplate.zoomer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;

// Lists this app's templates; a tap asks the launcher to apply one.
public class ApplyTemplates extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_templates);
        ViewGroup container = (ViewGroup) findViewById(R.id.button_container);
        // Limiting the query to this package keeps other apps' templates off the list.
        Intent query = new Intent("net.pierrox.lightning_launcher.TEMPLATE").setPackage(getPackageName());
        for (ResolveInfo template : getPackageManager().queryIntentActivities(query, 0)) {
            // Inflating with attachToRoot false still uses the container's layout params; addView
            // below attaches the button.
            Button button = (Button) getLayoutInflater().inflate(R.layout.template_button, container, false);
            button.setText(template.loadLabel(getPackageManager()));
            button.setOnClickListener(view -> apply(new ComponentName(this, template.activityInfo.name)));
            container.addView(button);
        }
    }

    private void apply(ComponentName template) {
        try {
            // When no activity answers this action, startActivity throws, and the catch shows the
            // dialog instead.
            startActivity(new Intent("net.pierrox.lightning_launcher.APPLY_TEMPLATE").putExtra("template_component_name", template));
        } catch (ActivityNotFoundException e) {
            new AlertDialog.Builder(this).setTitle(R.string.dialog_ll_not_here_ttl).setMessage(R.string.dialog_ll_not_here_msg)
                    .setPositiveButton(R.string.dialog_ll_not_here_ll, (dialog, which) -> openStore("net.pierrox.lightning_launcher"))
                    .setNegativeButton(R.string.dialog_ll_not_here_llx, (dialog, which) -> openStore("net.pierrox.lightning_launcher_extreme")).show();
        }
    }

    private void openStore(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
