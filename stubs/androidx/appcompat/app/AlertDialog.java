// Stand-in for the support library's alert dialog (not served here): a framework AlertDialog
// showing the title and a list of items.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Unlike the support library's AlertDialog, which extends AppCompatDialog, this stub extends the
 * framework AlertDialog and shows items in its own ListView with id android.R.id.list.
 */
public class AlertDialog extends android.app.AlertDialog {

    AlertDialog(Context context, CharSequence title, CharSequence[] items, final DialogInterface.OnClickListener listener) {
        super(context);
        setTitle(title);
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, items));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                listener.onClick(AlertDialog.this, position);
                dismiss();
            }
        });
        setView(list);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence[] items;
        private DialogInterface.OnClickListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        /** The listener is called with the tapped item's index. */
        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            this.items = items;
            this.listener = listener;
            return this;
        }

        public AlertDialog create() {
            return new AlertDialog(context, title, items, listener);
        }
    }
}
