// Small replacement for sakura's bottom menu library (BottomMenuFragment), written from the app's calls.
package sakura.bottommenulibrary.bottompopfragmentmenu;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that slides up from the bottom: one row per added item, in the order added, and a
 * cancel row. Tapping an item closes the menu and reports the row and its position (0 first).
 */
public class BottomMenuFragment extends DialogFragment {
    public interface OnItemClickListener {
        void onItemClick(TextView textView, int position);
    }

    private Activity activity;
    private final List<MenuItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    /** For the framework, which re-creates fragments through the empty constructor. */
    public BottomMenuFragment() {
    }

    public BottomMenuFragment(Activity activity) {
        this.activity = activity;
    }

    public BottomMenuFragment addMenuItems(MenuItem item) {
        items.add(item);
        return this;
    }

    public BottomMenuFragment setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        show(activity.getFragmentManager(), "BottomMenuFragment");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.VERTICAL);
        menu.setBackgroundColor(0xFFEEEEEE); // shows through the gaps between rows
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView row = row(context, items.get(i).text, dp);
            row.setOnClickListener(v -> {
                dismiss();
                if (listener != null) listener.onItemClick((TextView) v, position);
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = i == 0 ? 0 : 1;
            menu.addView(row, params);
        }
        TextView cancel = row(context, "取消", dp);
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = (int) (8 * dp);
        menu.addView(cancel, params);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(menu);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private static TextView row(Context context, String text, float dp) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.BLACK);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        row.setPadding(0, (int) (14 * dp), 0, (int) (14 * dp));
        return row;
    }
}
