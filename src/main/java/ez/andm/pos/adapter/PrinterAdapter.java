/*
 * Lists the configured printers with name and IP address and a check mark beside the default one.
 * Rows are inflated once and reused through a tagged holder.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.entities.PrinterEntity;
import ez.andm.pos.R;

import java.util.List;

public class PrinterAdapter extends ArrayAdapter<PrinterEntity> {

    public PrinterAdapter(Context context, List<PrinterEntity> objects) {
        // Resource id 0 is passed because getView inflates listview_printer itself and never
        // relies on ArrayAdapter's own row inflation.
        super(context, 0, objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        PrinterHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listview_printer, parent, false);
            holder = new PrinterHolder(view);
            view.setTag(holder);
        } else {
            holder = (PrinterHolder) view.getTag();
        }
        holder.populateForm(getItem(position));
        return view;
    }

    class PrinterHolder {
        private TextView tvPrinterName;
        private TextView tvIpAddress;
        private ImageView imCheck;

        public PrinterHolder(View row) {
            tvPrinterName = (TextView) row.findViewById(R.id.tvPrinterName);
            tvIpAddress = (TextView) row.findViewById(R.id.tvIpAddress);
            imCheck = (ImageView) row.findViewById(R.id.imCheck);
        }

        void populateForm(PrinterEntity entity) {
            tvPrinterName.setText(entity.getPrinterName());
            tvIpAddress.setText(entity.getIpAddress());

            // Only an isDefault of exactly "1" shows the check, and getIsDefault must not return
            // null for compareTo. The else branch hides the check explicitly because a recycled
            // row may still show it from the default printer.
            if ("1".compareTo(entity.getIsDefault()) == 0) {
                imCheck.setVisibility(View.VISIBLE);
            } else {
                imCheck.setVisibility(View.GONE);
            }
        }
    }
}
