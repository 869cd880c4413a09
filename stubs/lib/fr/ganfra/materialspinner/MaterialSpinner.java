// Stands in for fr.ganfra.materialspinner.MaterialSpinner (not served here): a plain Spinner, no hint row,
// so positions are the adapter's own as the app assumes.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {
    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
