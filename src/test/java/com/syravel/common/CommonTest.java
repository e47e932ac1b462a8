/*
 * Robolectric tests for three shared pieces: a loading dialog that holds a Retrofit call, a
 * confirm dialog with two layouts, and the user stored by UserManager. The dialog tests launch the
 * main screen only to get a context for the dialog, and the After step closes what was opened so
 * that nothing carries into the next test. The user test shows three things: an update is ignored
 * before login, it is merged into the stored user after login, and it survives a fresh read of
 * preferences.
 */
package com.syravel.common;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syravel.api.RetrofitConfig;
import com.syravel.common.user.UserManager;
import com.syravel.common.user.UserModel;
import com.syravel.common.window.LoadingDialog;
import com.syravel.common.window.SimpleDialog;
import com.syravel.nearbysell.view.MainActivity;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Call;

import static com.syravel.nearbysell.Shell.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CommonTest {

    @After
    public void tearDown() {
        destroyAll();
    }

    @Test
    public void loadingDialogCancelsItsCallOnlyWhenBackCancelsIt() {
        MainActivity main = launch();
        LoadingDialog dialog = new LoadingDialog(main);
        // The call is only built and never enqueued. The test reads nothing but its cancel flag,
        // which a plain dismiss must leave false and the back key must set.
        Call<?> call = RetrofitConfig.hmService.post("hm-user/api/login/skip/refreshToken",
                RequestBody.create(MediaType.parse("application/json"), "{}"));
        dialog.show();
        dialog.setCall(call);
        dialog.dismiss();
        assertFalse(call.isCanceled());

        dialog.show();
        assertTrue(dialog.isShowing());
        // A back key press takes the dialog's cancel path, unlike the plain dismiss above. It
        // closes the dialog, cancels the held call and sets isCancel.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());
        assertTrue(call.isCanceled());
        assertTrue(dialog.isCancel());
    }

    @Test
    public void simpleDialogShowsItsTextsAndRunsTheCallbacks() {
        MainActivity main = launch();
        SimpleDialog dialog = new SimpleDialog(main);
        // One-element arrays act as counters the lambdas can change, since captured locals must be
        // effectively final.
        int[] cancels = {0}, confirms = {0};
        dialog.setOnDialogCancleCallback(() -> cancels[0]++);
        dialog.setOnDialogConfirmCallback(() -> confirms[0]++);
        dialog.setTitle("Pay fee?");
        dialog.setContent("5% for non-members");
        dialog.showDialog();
        assertEquals("Pay fee?", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("5% for non-members", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.tvButton).getVisibility());

        click(dialog.findViewById(R.id.tvCancle));
        assertArrayEquals(new int[]{1, 0}, new int[]{cancels[0], confirms[0]});
        assertFalse(dialog.isShowing());

        // Shown again, the confirm button counts one confirm. showDialogMsg then switches to the
        // single-button layout and hides llButton. Its tvButton runs the same confirm callback, so
        // the totals end at 1 cancel and 2 confirms.
        dialog.showDialog();
        idle();
        click(dialog.findViewById(R.id.tvConfirm));
        dialog.showDialogMsg();
        idle();
        assertEquals(View.GONE, dialog.findViewById(R.id.llButton).getVisibility());
        click(dialog.findViewById(R.id.tvButton));
        assertArrayEquals(new int[]{1, 2}, new int[]{cancels[0], confirms[0]});
        assertFalse(dialog.isShowing());
    }

    @Test
    public void userIsKeptAcrossRestartMergedOnUpdateAndClearedOnLogout() throws Exception {
        UserModel position = new UserModel();
        position.setPosition("30.5,114.3");
        // An update made with no user logged in is dropped; it does not create a user from the
        // position alone.
        UserManager.update(position);
        assertNull(UserManager.getUser());

        login("token-3");
        UserManager.update(position);
        // A new process reads its preferences from disk again.
        ReflectionHelpers.setStaticField(Class.forName("android.app.ContextImpl"), "sSharedPrefsCache", null);
        // The expected JSON replaces every closing brace with the position field. It therefore
        // matches only a flat user object whose stored form equals the login's user with position
        // added as its last field.
        UserModel user = UserManager.getUser();
        assertEquals(new Gson().toJson(login("token-3")).replace("}", ",\"position\":\"30.5,114.3\"}"),
                new Gson().toJson(user));

        UserManager.clear();
        assertNull(UserManager.getUser());
    }
}
