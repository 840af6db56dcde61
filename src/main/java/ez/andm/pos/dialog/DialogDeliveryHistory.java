/*
 * Lists past order deliveries in a dialog and opens a delivery detail dialog for the row that is
 * tapped. The list is kept from the constructor, but the views exist only from onCreate on.
 * onCreate binds the views, wires the back icon and the row clicks, then hands the list to the
 * adapter.
 */
package ez.andm.pos.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import ez.andm.models.OrderDeliveryModel;
import ez.andm.pos.R;
import ez.andm.pos.adapter.DeliveryHistoryAdapter;

import java.util.List;

public class DialogDeliveryHistory extends BaseDialog {
    private ImageView imBack;
    private ListView lvDeliveryHistory;
    /**
     * Held from construction until onCreate passes it to the adapter; no copy is made here.
     */
    private List<OrderDeliveryModel> orderDeliveryModels;
    private DeliveryHistoryAdapter adapter;

    public DialogDeliveryHistory(Context context, List<OrderDeliveryModel> orderDeliveryModels) {
        super(context, R.style.DialogAniDirection);
        this.orderDeliveryModels = orderDeliveryModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delivery_history);
        // Views must be bound first because registerEvents and displayData both use them.
        initControls();
        registerEvents();
        displayData();
    }

    private void displayData(){
        adapter = new DeliveryHistoryAdapter(getContext(), orderDeliveryModels);
        lvDeliveryHistory.setAdapter(adapter);
    }

    private void registerEvents() {
        imBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogDeliveryHistory.this.dismiss();
            }
        });

        lvDeliveryHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's item is read back from the adapter through getItemAtPosition and cast
                // to the delivery model.
                OrderDeliveryModel orderDeliveryModel = (OrderDeliveryModel)parent.getItemAtPosition(position);
                // Opens the delivery dialog with only the model filled in; the other three
                // arguments are null.
                new DialogOrderDelivery(getContext(), null, orderDeliveryModel, null).show();

            }
        });
    }

    private void initControls() {
        imBack = (ImageView) findViewById(R.id.imBack);
        TextView tvHeader = (TextView) findViewById(R.id.tvHeader);
        tvHeader.setText(R.string.delivery_history);
        lvDeliveryHistory = (ListView) findViewById(R.id.lvDeliveryHistory);
    }
}
