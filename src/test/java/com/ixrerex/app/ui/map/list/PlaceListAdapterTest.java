/*
 * Checks how PlaceListAdapter binds a single Place into a row. Title and address come straight
 * from the place's description and address, while the distance text is metres under a thousand and
 * whole kilometres above. Runs under plain Robolectric with a bare Application and no bank server.
 */
package com.ixrerex.app.ui.map.list;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.app.R;
import com.ixrerex.app.model.Place;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaceListAdapterTest {

    /**
     * Builds a one-item adapter with a null second argument and creates a holder in a FrameLayout
     * parent. It binds position 0, checks title and address, and returns the distance view for the
     * caller's assertion.
     */
    private TextView bind(Place place) {
        PlaceListAdapter adapter = new PlaceListAdapter(Arrays.asList(place), null);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals(place.getDescription(), ((TextView) holder.itemView.findViewById(R.id.title)).getText().toString());
        assertEquals(place.getAddress(), ((TextView) holder.itemView.findViewById(R.id.address)).getText().toString());
        return holder.itemView.findViewById(R.id.distance);
    }

    @Test
    public void showsDistancesUnderAThousandInMetres() {
        // The last constructor argument is the distance: 850 is shown as "850 м".
        Place place = new Place("1", "Відділення №1", "вул. Хрещатик, 1", null, 1, 50.45, 30.52, 850);
        assertEquals("850 м", bind(place).getText().toString());
    }

    @Test
    public void showsLongerDistancesInWholeKilometres() {
        // 2500 is shown as "2 км": whole kilometres, neither 2.5 nor 3.
        Place place = new Place("2", "Банкомат", "просп. Перемоги, 10", null, 2, 50.46, 30.40, 2500);
        assertEquals("2 км", bind(place).getText().toString());
    }
}
