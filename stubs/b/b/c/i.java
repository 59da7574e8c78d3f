// Stand-in for the support library's alert dialog (not served under this name): a framework
// AlertDialog showing the title and a list of items.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertController;

public class i extends AlertDialog {

    i(Context context, final AlertController.AlertParams params) {
        super(context);
        setTitle(params.d);
        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        list.setAdapter(new ArrayAdapter<CharSequence>(context, android.R.layout.simple_list_item_1, params.g));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                params.i.onClick(i.this, position);
                dismiss();
            }
        });
        setView(list);
    }

    public static class a_2 {
        public AlertController.AlertParams a = new AlertController.AlertParams();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog from the params. */
        public i a() {
            return new i(context, a);
        }
    }
}
