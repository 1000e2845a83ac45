/*
 * Wraps one target object and an integer kind, and implements many unrelated interfaces whose
 * methods each cast target to the single type they need. These types include a Calendar for date
 * shifting, formatting and age text, a protobuf writer for field writes, and a delegate holder for
 * item and fragment calls. Others are a client stream, service client, navigation view, app bar,
 * value provider, header array, encoder config, Uri or result contract. The constructor chosen
 * fixes both fields, and kind steers only the constructor, toString and then. A caller must invoke
 * only the methods that match the stored target, or the cast throws ClassCastException.
 */
package app.core;

import app.firestore.query.DelegateHolder;

import defaults.DefaultTarget;

import hosting.ItemHost;

import insets.InsetsListener;
import insets.ViewRegistry;
import insets.WindowInsetsInfo;

import payload.Payload;

import checks.Checks;

import rpc.FirestoreValue;
import rpc.CallStatus;

import text.StringBuilderUtil;

import result.contracts.ResultContract;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import transport.StreamState;
import transport.ClientStream;

import callbacks.ItemCallback;
import codec.TextCodec;
import config.ConfigBuilder;
import connection.ConnectionOutcome;
import encoding.EncoderConfig;
import encoding.JsonEncoderContext;
import factory.ValueFactory;
import headers.HeaderListBuilder;
import inject.ValueProvider;
import items.ItemEntry;
import menu.MenuCallback;
import menu.MenuModel;
import com.google.android.material.navigation.NavigationView.OnNavigationItemSelectedListener;
import priority.EventPriority;
import scheduling.ConfigFlag;
import scheduling.SchedulerSettings;
import service.ServiceClient;
import service.ServiceProxy;
import time.TimeSource;
import trace.Tracing;

import com.google.android.gms.common.api.internal.q_2;
import com.google.android.gms.common.api.internal.t_2;
import com.google.android.gms.common.internal.f_2;
import com.google.android.gms.common.internal.v_2;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.auth.internal.GenericIdpActivity;
import com.google.protobuf.M_2;
import com.google.protobuf.u0_2;
import com.weltatia.drikmatchsubs.AboutUs;
import com.weltatia.drikmatchsubs.MainMenu;
import com.weltatia.drikmatchsubs.R;

import java.io.BufferedWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActionDispatcher implements ValueFactory, com.google.android.gms.common.internal.d_2, t_2,
        com.google.android.gms.common.internal.c_2, InsetsListener, ItemCallback, MenuCallback, Continuation, ItemHost {
    /**
     * The object every method casts and acts on. It is set once by a constructor, and its runtime
     * type decides which methods can run without a ClassCastException.
     */
    public Object target;
    /**
     * Branch selector read by the int constructor (18 creates a Calendar), toString (21 lists
     * header pairs) and then (10 handles a Uri); other values take the default branches.
     */
    public int kind;
    /**
     * Set only on the kind-18 path, where it is the same Calendar instance as target.
     */
    public Calendar calendar;


    /**
     * Moves the wrapped Calendar to an epoch-millisecond instant; the unsuffixed setter and getter
     * below just forward to this pair.
     */
    public void setTimeInMillis2(long timeInMillis) {
        ((java.util.Calendar) target).setTimeInMillis(timeInMillis);
    }

    public long getTimeInMillis2() {
        return ((java.util.Calendar) target).getTimeInMillis();
    }

    public void setTimeInMillis(long timeInMillis) { setTimeInMillis2(timeInMillis); }
    public long getTimeInMillis() { return getTimeInMillis2(); }
    /**
     * Same text as ageText, in the form "Ny Nm Nd".
     */
    public String formatAge() { return ageText(); }

    /**
     * Expects a two-digit day, two-digit month and four-digit year, slash-separated, then 24-hour
     * time with seconds. On a ParseException the stack trace is printed and the Date created on
     * entry (the current time) is returned, so the result is never null for text that fails to
     * parse.
     */
    public static Date parseDate(String date) {

        // A new formatter on each call, in the default time zone and locale, so no
        // SimpleDateFormat instance is shared between threads.
        DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date convertedDate = new Date();
        try {
            convertedDate = dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return convertedDate;
    }


    public void writeDouble(int fieldNumber, double value) throws IOException {
        // Passes the double's raw IEEE 754 bit pattern to y0, the same call that writeFixed64 and
        // writeSFixed64 make, so NaN bit patterns are kept as they are.
        com.google.protobuf.t_2 t = (com.google.protobuf.t_2)this.target;
        // getClass() makes a null target fail here with NullPointerException before the value is
        // converted.
        t.getClass();
        t.y0(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.t_2)this.target).y0(fieldNumber, value);
    }

    public void writeFloat(int fieldNumber, float value) throws IOException {
        // Same approach in 32 bits: the raw float bits go to A0, the call that writeFixed32 and
        // writeSFixed32 also make.
        com.google.protobuf.t_2 t = (com.google.protobuf.t_2)this.target;
        t.getClass();
        t.A0(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * The nested message is bracketed by two G0 calls on the same field number, passing 3 before
     * the body and 4 after it. The schema writes the body in between, so the three calls must stay
     * in this order.
     */
    public void writeGroup(int fieldNumber, u0_2 schema, Object value) throws IOException {
        com.google.protobuf.t_2 t = (com.google.protobuf.t_2)this.target;
        com.google.protobuf.b_2 message = (com.google.protobuf.b_2)value;
        t.G0(fieldNumber, 3);
        // When this object came from the protobuf-writer constructor, t.c points back to it, so
        // the schema's nested field writes come back through these methods.
        schema.e((com.google.protobuf.b_2) message, t.c);
        t.G0(fieldNumber, 4);
    }

    public void writeFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.t_2)this.target).A0(fieldNumber, value);
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.t_2)this.target).J0(fieldNumber, value);
    }

    /**
     * Enums go through w0 exactly like writeInt32.
     */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.t_2)this.target).w0(fieldNumber, value);
    }

    public void writeSFixed32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.t_2)this.target).A0(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, u0_2 schema, Object value) throws IOException {
        ((com.google.protobuf.t_2)this.target).C0(fieldNumber, (com.google.protobuf.b_2)value, schema);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.t_2)this.target).w0(fieldNumber, value);
    }

    public void writeSFixed64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.t_2)this.target).y0(fieldNumber, value);
    }

    /**
     * ZigZag mapping: value >> 31 is all ones for negatives, so 0 maps to 0, -1 to 1, 1 to 2 and
     * -2 to 3. Small magnitudes of either sign stay small before the H0 call shared with
     * writeUInt32.
     */
    public void writeSInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.t_2)this.target).H0(fieldNumber, value >> 31 ^ value << 1);
    }

    /**
     * Same ZigZag mapping in 64 bits with a shift of 63, handed to J0 as writeUInt64 and
     * writeInt64 also do.
     */
    public void writeSInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.t_2)this.target).J0(fieldNumber, value >> 63 ^ value << 1);
    }

    public void writeBytes(int fieldNumber, com.google.protobuf.m_2 value) throws IOException {
        ((com.google.protobuf.t_2)this.target).u0(fieldNumber, value);
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        ((com.google.protobuf.t_2)this.target).s0(fieldNumber, value);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        ((com.google.protobuf.t_2)this.target).H0(fieldNumber, value);
    }

    public void writeInt64(int fieldNumber, long value) throws IOException {
        ((com.google.protobuf.t_2)this.target).J0(fieldNumber, value);
    }

    /**
     * This method and the item and fragment methods after it forward unchanged to the holder's
     * delegate, which is fetched again on each call.
     */
    @Override
    public void setCurrentItem(int n) {
        ((DelegateHolder) target).delegate().setCurrentItem(n);
    }

    @Override
    public void addItem(int n, CallStatus item) {
        ((DelegateHolder) target).delegate().addItem(n, item);
    }

    @Override
    public void onAttachFragment(androidx.fragment.app.f_2 fragment) {
        ((DelegateHolder) target).delegate().onAttachFragment(fragment);
    }


    @Override
    public void replaceItem(int n, CallStatus item) {
        ((DelegateHolder) target).delegate().replaceItem(n, item);
    }

    @Override
    public void onDetachFragment(androidx.fragment.app.f_2 fragment) {
        ((DelegateHolder) target).delegate().onDetachFragment(fragment);
    }

    @Override
    public ItemEntry getItemAt(int n) {
        return ((DelegateHolder)target).delegate().getItemAt(n);
    }

    // Sends the request headers; a payload, if any, goes into the query string
    public void sendRequest(FirestoreValue value, byte[] bytes) {
        Tracing.begin();
        try {
            // The path is "/" plus the method's full name; a null payload leaves it bare and keeps
            // the stream's current GET setting.
            String obj = "/" + ((ClientStream)this.target).method.fullName;
            // Any non-null payload, even an empty array, sets useGet before the stream starts.
            if (bytes != null) {
                ((ClientStream)this.target).useGet = true;
                obj = obj + "?" + TextCodec.DEFAULT.encode(bytes);
            }

            // startStream runs while holding state.lock, so it cannot interleave with other code
            // synchronized on that lock.
            synchronized (((ClientStream)this.target).state.lock) {
                StreamState.startStream(((ClientStream)this.target).state, value, obj);
            }
        } catch (Throwable e) {
            // The Tracing.impl access runs as cleanup on failure. If it also throws, that error is
            // attached as suppressed and the first throwable is rethrown unchanged.
            try {
                Tracing.impl.getClass();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }

            throw e;
        }

        // The same access on the success path, so it runs once whether or not the request started.
        Tracing.impl.getClass();
    }

    @Override
    public void accept(Object client, Object listener) {
        try {
            // Obtains a parcel from the service, writes target into it through zac, sends it with
            // code 1 through zad, and then completes the task with a null result.
            f_2 serviceClient = (ServiceClient)client;
            com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource = (com.google.android.gms.tasks.TaskCompletionSource)listener;

            zaa service = (ServiceProxy) serviceClient.getService();
            Parcel parcel = service.zaa();
            zac.zac(parcel, (v_2)target);
            service.zad(1, parcel);
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void b(ConnectionOutcome outcome) {
        // Code 0 requests the remote service with the client's own scopes and returns. Any other
        // code goes to the callback found through zzc, but only when it is not null; that callback
        // is reached by unwrapping the target of the dispatcher it returns.
        if (outcome.code == 0) {
            f_2 client = (f_2) target;
            client.getRemoteService(null, client.getScopes());
            return;
        }

        if (f_2.zzc((f_2) target) != null) {
            ((q_2)((ActionDispatcher)f_2.zzc((f_2) target)).target).a(outcome);
        }
    }


    /**
     * Rebuilds the date from its own fields with only the day shifted by i. Milliseconds are kept
     * because this set overload leaves that field alone.
     */
    public void addDays(int i) {
        int year = ((java.util.Calendar) target).get(Calendar.YEAR);
        int month = ((java.util.Calendar) target).get(Calendar.MONTH);
        int day = ((java.util.Calendar) target).get(Calendar.DAY_OF_MONTH);

        int hh = ((java.util.Calendar) target).get(Calendar.HOUR_OF_DAY);
        int mm = ((java.util.Calendar) target).get(Calendar.MINUTE);
        int ss = ((java.util.Calendar) target).get(Calendar.SECOND);


        day += i;
        // set() is lenient: a day past the month's end, or below 1, rolls into the next or the
        // previous month by that month's real length.
        ((java.util.Calendar) target).set(year, month, day, hh, mm, ss);
    }

    /**
     * Adds i to the zero-based month field, and each branch moves exactly 12 months into or out of
     * the year, so with lenient set the result matches a plain month shift. A day past the new
     * month's end spills over: March 31 plus one month becomes April 31, which rolls to May 1.
     */
    public void addMonths(int i) {
        int year = ((java.util.Calendar) target).get(Calendar.YEAR);
        int month = ((java.util.Calendar) target).get(Calendar.MONTH);
        int day = ((java.util.Calendar) target).get(Calendar.DAY_OF_MONTH);

        int hh = ((java.util.Calendar) target).get(Calendar.HOUR_OF_DAY);
        int mm = ((java.util.Calendar) target).get(Calendar.MINUTE);
        int ss = ((java.util.Calendar) target).get(Calendar.SECOND);


        month += i;
        if (month > 12) {
            month -= 12;
            year += 1;
        } else if (month <= 0) {
            month += 12;
            year -= 1;
        }

        ((java.util.Calendar) target).set(year, month, day, hh, mm, ss);
    }


    /**
     * Unlike the two methods above, add pins the day to the new month's length, so February 29
     * plus one year gives February 28.
     */
    public void addYears(int i) {
        ((java.util.Calendar) target).add(Calendar.YEAR, i);
    }

    @Override
    public boolean onNavigationItemSelected(MenuModel menuModel, MenuItem item) {
        // The tapped item is routed to the MainMenu held in the view's listener field q, and
        // nothing happens when q is null. Any other listener type makes the cast throw.
        OnNavigationItemSelectedListener listener = ((NavigationView) target).q;
        if (listener != null) {
            MainMenu context2 = (MainMenu) listener;
            // An id matching none of the branches opens nothing but still closes the drawer.
            int id = item.getItemId();
            if (id == R.id.MenuMatching) {
                context2.openMatchInput();
            } else if (id == R.id.MenuPanchang) {
                context2.openPanchangInput();
            } else if (id == R.id.MenuPlans) {
                context2.openSubscription();
            } else if (id == R.id.MenuShare) {
                context2.shareApp();
            }
            else if (id == R.id.MenuAbout) {
                // The fade and hold animations are set right after startActivity so they apply to
                // this transition.
                Intent intent = new Intent(context2, AboutUs.class);
                context2.startActivity(intent);
                context2.overridePendingTransition(R.anim.fade, R.anim.hold);
            }

            DrawerLayout drawerLayout = context2.findViewById(R.id.drawer);
            drawerLayout.closeDrawers();
        }
        // Returns false for every item, handled or not.
        return false;
    }

    @Override
    public void onDrawerSlide(MenuModel menuModel) {

    }

    @Override
    public WindowInsetsInfo onApplyWindowInsets(View view, WindowInsetsInfo insets) {
        // Insets are kept only while the app bar fits system windows, and null is stored
        // otherwise; the incoming insets are returned unchanged in both cases.
        AppBarLayout appBarLayout = (AppBarLayout) target;
        appBarLayout.getClass();

        WeakHashMap weakHashMap = ViewRegistry.views;
        WindowInsetsInfo applied = null;
        if (appBarLayout.getFitsSystemWindows()) {
            applied = insets;
        }
        // Objects.equals treats two nulls as equal, so repeated calls with fitsSystemWindows off
        // cause no relayout.
        if (!Objects.equals(appBarLayout.n, applied)) {
            appBarLayout.n = applied;
            // Drawing is enabled only when B_3 is not null and the top inset is positive.
            boolean topInset = appBarLayout.B_3 != null && appBarLayout.getTopInset() > 0;
            appBarLayout.setWillNotDraw(!topInset);
            appBarLayout.requestLayout();
        }

        return insets;
    }

    // Upload delays per priority; VERY_LOW also waits for the device to be idle
    @Override
    public Object get() {
        // The clock is fetched before any config is built but checked for null only after all
        // three are in the map.
        TimeSource clock = (TimeSource) ((ValueProvider) target).get();
        HashMap map = new HashMap<>();

        // Each config gets a 17 builder argument, empty flags and a maxDelay of 86400000 ms (24
        // hours). delta is 30000 ms for DEFAULT, 1000 ms for HIGHEST and 86400000 ms for VERY_LOW.
        EventPriority defaultPriority = EventPriority.DEFAULT;
        ConfigBuilder defaultConfig = new ConfigBuilder(17);
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags == null) {
            throw new NullPointerException("Null flags");
        }
        defaultConfig.flags = defaultFlags;
        defaultConfig.delta = 30000L;
        defaultConfig.maxDelay = 86400000L;
        map.put(defaultPriority, defaultConfig.build());

        EventPriority highestPriority = EventPriority.HIGHEST;
        ConfigBuilder highestConfig = new ConfigBuilder(17);
        Set highestFlags = Collections.emptySet();
        if (highestFlags == null) {
            throw new NullPointerException("Null flags");
        }
        highestConfig.flags = highestFlags;
        highestConfig.delta = 1000L;
        highestConfig.maxDelay = 86400000L;
        map.put(highestPriority, highestConfig.build());

        EventPriority lowPriority = EventPriority.VERY_LOW;
        ConfigBuilder lowConfig = new ConfigBuilder(17);
        Set lowFlags = Collections.emptySet();
        if (lowFlags == null) {
            throw new NullPointerException("Null flags");
        }
        lowConfig.flags = lowFlags;
        lowConfig.delta = 86400000L;
        lowConfig.maxDelay = 86400000L;
        // VERY_LOW's flags are first set empty and then replaced by an unmodifiable set holding
        // only DEVICE_IDLE.
        ConfigFlag[] idleFlags = {ConfigFlag.DEVICE_IDLE};
        Set idleOnly = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(idleFlags)));
        if (idleOnly == null) {
            throw new NullPointerException("Null flags");
        }
        lowConfig.flags = idleOnly;
        map.put(lowPriority, lowConfig.build());

        if (clock == null) {
            throw new NullPointerException("missing required property: clock");
        }
        // Fails if EventPriority declares any constant beyond the three mapped above.
        if (map.keySet().size() < EventPriority.values().length) {
            throw new IllegalStateException("Not all priorities have been configured");
        }
        new HashMap<>();
        return new SchedulerSettings(clock, map);
    }

    // Lists the stored name/value pairs, one "name: value" per line
    @Override
    public String toString() {
        switch (kind) {
            case 21:
                StringBuilder builder = new StringBuilder();
                int len = ((String[]) target).length;

                // Pair i is read from indexes 2i and 2i+1. The loop runs len/2 times, so an odd
                // trailing element is dropped. For example, {a, 1, b, 2} gives "a: 1\nb: 2\n", and
                // an empty array gives an empty string.
                for (int i = 0; i < len / 2; i += 1) {
                    int index = 2 * i;
                    String[] values = (String[]) target;
                    String name = null;
                    if (index >= 0 && index < values.length) {
                        name = values[index];
                    }
                    // A null array element is appended as the text null.
                    builder.append(name);
                    builder.append(": ");
                    index += 1;
                    String value = null;
                    if (index >= 0 && index < values.length) {
                        value = values[index];
                    }
                    builder.append(value);
                    builder.append("\n");
                }
                return builder.toString();
            default:
                // Kinds other than 21 fall back to Object's class-name-and-hash text.
                return super.toString();
        }
    }

    public String ageText() {

        Calendar today = Calendar.getInstance();

        // Only calendar fields are compared, so time of day plays no part; each difference is
        // today's field minus the stored one.
        int days = today.get(Calendar.DAY_OF_MONTH) - ((Calendar)target).get(Calendar.DAY_OF_MONTH);
        int month = today.get(Calendar.MONTH) - ((Calendar)target).get(Calendar.MONTH);
        int year = today.get(Calendar.YEAR) - ((Calendar)target).get(Calendar.YEAR);

        // Example in a non-leap year: today March 10 with a stored January 20 gives days -10 and
        // month 2. February has 28 days and 28 exceeds 20, so days becomes 18 and month 1, giving
        // "0y 1m 18d".
        if (days < 0){
            // Borrows the month before today's, or the birth day where that month is shorter.
            days = Math.max(new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 0).get(Calendar.DAY_OF_MONTH),
                    ((Calendar)target).get(Calendar.DAY_OF_MONTH)) + days;
            month -= 1;
        }
        // A negative month takes 12 from the year: today's month index 1 against a stored 10 gives
        // -9, so month 3 and year one less.
        if (month < 0){
            month = 12 + month;
            year -= 1;
        }

        // A stored date after today ends with a negative year after the borrows, so all three
        // parts are zeroed rather than shown as negative.
        if (year < 0){
            year = 0 ;
            month = 0;
            days = 0;
        }

        return youngText(year, month, days);
    }


    /**
     * Same arithmetic and zeroing as ageText; only the final text differs.
     */
    public String ageTextTamil() {

        Calendar today = Calendar.getInstance();

        int days = today.get(Calendar.DAY_OF_MONTH) - ((Calendar)target).get(Calendar.DAY_OF_MONTH);
        int month = today.get(Calendar.MONTH) - ((Calendar)target).get(Calendar.MONTH);
        int year = today.get(Calendar.YEAR) - ((Calendar)target).get(Calendar.YEAR);

        if (days < 0){
            // Borrows the month before today's, or the birth day where that month is shorter.
            days = Math.max(new GregorianCalendar(today.get(Calendar.YEAR), today.get(Calendar.MONTH), 0).get(Calendar.DAY_OF_MONTH),
                    ((Calendar)target).get(Calendar.DAY_OF_MONTH)) + days;
            month -= 1;
        }
        if (month < 0){
            month = 12 + month;
            year -= 1;
        }

        if (year < 0){
            year = 0 ;
            month = 0;
            days = 0;
        }

        return youngTextTamil(year, month, days);
    }

    /**
     * Numbers are not padded: 1, 2, 3 gives "1y 2m 3d".
     */
    private static String youngText(int year, int month, int day) {
        final StringBuilder sb = new StringBuilder();

        sb.append(year)
                .append("y ")
                .append(month)
                .append("m ")
                .append(Integer.toString(day))
                .append("d");

        return sb.toString();
    }


    /**
     * Same order of numbers, each followed by a unit word, with commas between the parts and a
     * full stop at the end.
     */
    private static String youngTextTamil(int year, int month, int day) {
        final StringBuilder sb = new StringBuilder();

        sb.append(year)
                .append(" வரு, ")
                .append(month)
                .append(" மா, ")
                .append(Integer.toString(day))
                .append(" நாள்.");

        return sb.toString();
    }


    public void writeJson(Payload serializedObject, BufferedWriter writer) throws IOException {
        // The context takes the target's object and value encoder maps, the fallback encoder and
        // the null-value setting, so the output follows that configuration.
        JsonEncoderContext jsonWriter = new JsonEncoderContext(
                writer,
                ((EncoderConfig) target ).objectEncoders,
                ((EncoderConfig) target ).valueEncoders,
                ((EncoderConfig) target ).fallbackEncoder,
                ((EncoderConfig) target ).ignoreNullValues);
        jsonWriter.add(serializedObject);
        jsonWriter.close();

        // The underlying writer is flushed after the context is closed, so buffered text reaches
        // its destination before returning.
        jsonWriter.writer.flush();
    }

    public String formatDate() {

        int year = ((java.util.Calendar) target).get(Calendar.YEAR);
        // The month is made one-based and nothing is zero-padded: day 5 of month index 2 gives
        // "5/3/" followed by the year.
        int month = ((java.util.Calendar) target).get(Calendar.MONTH) + 1;
        int day = ((java.util.Calendar) target).get(Calendar.DAY_OF_MONTH);

        if (month == 0){
            year -= 1;
            month = 12;
        }
        String output = day+"/"+month+"/"+year;
        return output;
    }

    public String formatTime(boolean seconds) {

        String postfix;

        String output;
        // Uses the 12-hour HOUR field (0 to 11) and shows 0 as 12 in both halves, so midnight
        // reads 12 AM and noon reads 12 PM. AM_PM 1 is Calendar.PM.
        int hour = ((java.util.Calendar) target).get(Calendar.HOUR);
        int minute = ((java.util.Calendar) target).get(Calendar.MINUTE);
        int second = ((java.util.Calendar) target).get(Calendar.SECOND);

        if (((java.util.Calendar) target).get(Calendar.AM_PM) == 1) {
            postfix = "PM";
            if (hour == 0) {
                hour = 12;
            }
        } else {
            postfix = "AM";
            if (hour == 0) {
                hour = 12;
            }
        }
        // Minutes and seconds are not zero-padded: 14:05:09 gives "2:5:9 PM", or "2:5 PM" without
        // seconds.
        if (seconds) {
            output = hour + ":" + minute + ":" + second + " " + postfix;
        } else {
            output = hour + ":" + minute + " " + postfix;
        }

        return output;
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            case 10:
                // Kind 10 returns the stored Uri rebuilt with no changes, whether or not the token
                // task succeeded.
                Uri dioUrlWithBlockingAppCheckToken = (Uri) target;
                int ignored = GenericIdpActivity.I;
                Uri.Builder builder = dioUrlWithBlockingAppCheckToken.buildUpon();
                if (task.isSuccessful()) {
                    // On success the task's result is only passed to validate and is not added to
                    // the Uri.
                    StringBuilderUtil.validate(task.getResult());
                    return builder.build();
                }
                String TAG = "GenericIdpActivity";
                // On failure the exception message is logged, and the same unchanged Uri is still
                // returned.
                String message = task.getException().getMessage();
                Object text = "Unexpected error getting App Check token: " + message;
                Log.e(TAG, String.valueOf(text));

                Uri uri = builder.build();

                return uri;

            default:
                Task task1;
                ResultContract contract = (ResultContract) target;
                // For any other kind, a failed task leads to fetchSignInMethods with the fixed
                // text NO_RECAPTCHA, and a successful one passes its result as a String. Either
                // way the new task is returned for the chain to continue with.
                if (!task.isSuccessful()) {
                    Exception e = task.getException();
                    Checks.checkNotNull(e);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + e.getMessage() + "\n\n Failing open with a fake token.");
                    task1 = contract.fetchSignInMethods("NO_RECAPTCHA");
                } else {
                    Object result = task.getResult();
                    task1 = contract.fetchSignInMethods((String) result);
                }
                return task1;

        }
    }

    /**
     * The cast to the type parameter erases to Throwable, so any throwable passes through
     * unchecked. The RuntimeException return type lets callers write "throw rethrow(x)" so the
     * compiler treats that branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    public ActionDispatcher() {
        // Kind 16 takes the default branch, so target becomes DefaultTarget.VALUE.
        this(16);
    }

    public ActionDispatcher(int index) {
        this.kind = index;
        // Only kind 18 builds a Calendar set to the current time and stores it in both calendar
        // and target.
        switch (kind) {
            case 18:
                target = calendar = Calendar.getInstance();
                break;
            default:
                target = DefaultTarget.VALUE;
        }
    }


    public ActionDispatcher(DelegateHolder _this) {
        // A delegate holder always gets kind 14.
        this(_this, 14);
    }

    public ActionDispatcher(HeaderListBuilder target, int ignored) {
        // The int is ignored and this goes to the header constructor, so kind becomes 21.
        this(target);
    }

    public ActionDispatcher(MaterialButtonToggleGroup group) {
        // A toggle group always gets kind 5.
        this(group, 5);
    }

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionDispatcher(com.google.protobuf.t_2 target) {
        kind = 17;
        this.target = target;
        // The writer is passed to M_2.a with the label "output" before its c is pointed at this
        // dispatcher, which writeGroup then relies on.
        M_2.a(target, "output");
        target.c = this;
    }

    public ActionDispatcher(HeaderListBuilder target) {
        kind = 21;
        // The entries are copied once into a String array, so later changes to the list do not
        // show in toString. A non-String element makes toArray throw ArrayStoreException.
        List entries = (List)target.entries;
        this.target = (String[]) entries.toArray(new String[entries.size()]);
    }
    public ActionDispatcher(SwipeDismissBehavior swipeDismissBehavior) {
        // target stays null. f and n become 0.1 and 0.6, each clamped into 0 to 1, and d becomes
        // 0.
        kind = 8;
        swipeDismissBehavior.f = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        swipeDismissBehavior.n = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        swipeDismissBehavior.d = 0;
    }

}
