/*
 * Drives the ATM map screen under Robolectric against a BankServer. The test signs in a demo
 * customer and makes the phone look like one with HMS Core and location permission. It then opens
 * the ATM screen from home, zooms the Huawei map, and checks that the listed addresses are exactly
 * the bank's ATMs inside the visible region. The public static helpers huaweiPhone, map and zoomIn
 * run in that order: huaweiPhone before the screen is built, and map only after the screen's first
 * ATM request. The test ends by opening one row's details and coming back with Back.
 */
package com.ixrerex.app.ui.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.VisibleRegion;
import com.ixrerex.app.R;
import com.ixrerex.app.home.SignedIn;
import com.ixrerex.app.ui.main.DrawerTest;
import com.ixrerex.app.ui.main.MainActivity;
import com.ixrerex.app.ui.map.terminals.TerminalsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.ixrerex.app.AppTestRunner;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import bank.standin.BankServer;
import bank.standin.BankState;

/** The ATMs of the region the map shows, listed under it, from the stand-in bank. */
@RunWith(AppTestRunner.class)
public class TerminalsActivityTest {

    /**
     * The phone has Huawei Mobile Services (HMS Core installed) and, as under Robolectric, no Google
     * Play services; the customer has let the app use the location.
     */
    public static void huaweiPhone() {
        // Grants both location permissions on the shadow application, so permission checks report
        // them as granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // Registers a package under HMS Core's package name in the shadow package manager. The
        // ApplicationInfo is filled in with the same name, so code reading the installed package's
        // application info finds a matching entry rather than null.
        android.content.pm.PackageInfo hmsCore = new android.content.pm.PackageInfo();
        hmsCore.packageName = HuaweiApiAvailability.SERVICES_PACKAGE;
        hmsCore.applicationInfo = new android.content.pm.ApplicationInfo();
        hmsCore.applicationInfo.packageName = hmsCore.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(hmsCore);
    }

    /** The Huawei map of the map screen, once it has reported its first region to the bank. */
    public static SupportMapFragment map(FragmentActivity screen, BankServer server, String call) throws InterruptedException {
        // Blocks until the dispatcher has recorded the given request, such as "GET /api/info/atm".
        // Only then are the fragments looked up, since before it they may not exist yet.
        SignedIn.waitFor(() -> server.dispatcher.calls.contains(call));
        // The map sits two fragments deep: the fragment in map_container holds it as a child under
        // huawei_map, so its child fragment manager is needed. The cast throws if another fragment
        // type is there.
        Fragment content = screen.getSupportFragmentManager().findFragmentById(R.id.map_container);
        return (SupportMapFragment) content.getChildFragmentManager().findFragmentById(R.id.huawei_map);
    }

    /** The customer zooms the map in on this point (a pinch on a phone); the map gives its new visible region. */
    public static VisibleRegion zoomIn(SupportMapFragment map, LatLng point) {
        // A one-element array, because the lambda cannot assign a local variable; the callback
        // writes its result here.
        VisibleRegion[] region = new VisibleRegion[1];
        // The callback may run later rather than inside getMapAsync. Idling the main looper below
        // lets it run before region[0] is read; if it has not run, null is returned.
        map.getMapAsync(m -> {
            // Zoom 12 centred on the point; the region is read after the move, so it reflects the
            // new camera.
            m.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 12f));
            region[0] = m.getProjection().getVisibleRegion();
        });
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return region[0];
    }

    @Test
    public void theAtmsOfTheRegionTheMapShowsAreListedAndOpenTheirDetails() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (BankServer server = new BankServer(BankState.withDemoCustomers())) {
            server.start();
            SignedIn.as(server, "380501112233");
            huaweiPhone();
            MainActivity home = DrawerTest.openHome();
            SignedIn.tap(home.findViewById(R.id.atm_btn));
            // The activity is built from the intent that the tap started, and setup() takes it
            // through create, start and resume.
            TerminalsActivity atms = Robolectric.buildActivity(TerminalsActivity.class,
                    SignedIn.waitForStart(TerminalsActivity.class)).setup().get();
            // Centres on 50.45, 30.49 once the screen has made its first ATM request.
            VisibleRegion region = zoomIn(map(atms, server, "GET /api/info/atm"), new LatLng(50.45, 30.49));

            // A known address showing up means the list has been filled for the new region.
            SignedIn.waitFor(() -> SignedIn.texts(atms.findViewById(R.id.list_places)).contains("м. Київ, просп. Перемоги, 20"));
            // Expected addresses are the bank's ATMs whose lat/lng fall inside the region's box,
            // sorted so the order of the list does not matter.
            List<String> inRegion = server.state.atms.stream().filter(atm -> inside(region, atm))
                    .map(atm -> (String) atm.get("address")).sorted().collect(Collectors.toList());
            // Only texts starting with "м. " are addresses; the rows' other texts are dropped.
            List<String> listed = SignedIn.texts(atms.findViewById(R.id.list_places)).stream()
                    .filter(t -> t.startsWith("м. ")).sorted().collect(Collectors.toList());
            // Pins the region to exactly these two ATMs, so a change of zoom or data fails here
            // instead of passing with an empty match.
            assertEquals(List.of("м. Київ, вул. Хрещатик, 10", "м. Київ, просп. Перемоги, 20"), inRegion);
            assertEquals(inRegion, listed);

            // a row opens the ATM's details in place of the list
            android.view.View row = ((android.view.ViewGroup) atms.findViewById(R.id.list_places)).getChildAt(0);
            // The address in the first row, kept to check that the details show the same ATM.
            String address = SignedIn.texts(row).stream().filter(listed::contains).findFirst().get();
            SignedIn.tap(row);
            // The details replace the list, so list_places leaves the view hierarchy.
            SignedIn.waitFor(() -> atms.findViewById(R.id.list_places) == null);
            assertTrue(SignedIn.texts(atms.findViewById(R.id.map_list_container)).contains(address));
            // Opening details keeps the same activity alive.
            assertFalse(atms.isFinishing());

            // Back shows the list again with its rows
            atms.onBackPressed();
            // Back must restore the list with all of its earlier addresses, not just its
            // container.
            SignedIn.waitFor(() -> atms.findViewById(R.id.list_places) != null
                    && SignedIn.texts(atms.findViewById(R.id.list_places)).containsAll(listed));
        }
    }

    /**
     * Treats the region as a box spanned by the nearLeft and farRight corners, bounds included.
     * For example, lat 50.45 counts when it lies between the two corner latitudes. lat and lng
     * must be stored as Double, or the casts throw ClassCastException.
     */
    private static boolean inside(VisibleRegion region, Map<String, Object> place) {
        double lat = (Double) place.get("lat"), lng = (Double) place.get("lng");
        return lat >= region.nearLeft.latitude && lat <= region.farRight.latitude
                && lng >= region.nearLeft.longitude && lng <= region.farRight.longitude;
    }
}
