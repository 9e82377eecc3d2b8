/*
 * Builds a plain dialog with one padded text row for each dislike word, stacked vertically in the
 * order given. A click on a row reports its word to the listener and then dismisses the dialog.
 */
package ui;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.List;

/**
 * Lists an ad's dislike words; a tap on one hands it to the listener and closes the dialog.
 */
public class FilterDialog extends Dialog {
    /**
     * setFilterSelectListener must run before any row is tapped, because the click handler calls
     * this field without a null check.
     */
    private FilterSelectListener filterSelectListener;

    public interface FilterSelectListener {
        void onFilterSelected(FilterWord filterWord);
    }

    public FilterDialog(Context context, List<FilterWord> filterWords) {
        super(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        for (FilterWord filterWord : filterWords) {
            TextView item = new TextView(context);
            item.setText(filterWord.getName());
            // These padding values are in pixels, not dp.
            item.setPadding(48, 32, 48, 32);
            item.setOnClickListener(v -> {
                filterSelectListener.onFilterSelected(filterWord);
                dismiss();
            });
            list.addView(item);
        }
        setContentView(list);
    }

    public void setFilterSelectListener(FilterSelectListener listener) {
        filterSelectListener = listener;
    }
}
