package com.android.blackhole;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.android.blackhole.manager.KvStore;
import com.android.blackhole.ui.agreement.AgreementDialog;
import com.android.blackhole.ui.login.activity.LoginActivity;
import com.android.blackhole.ui.start.activity.StartActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartupTest extends AppTest {

    /** J02 + J03: the first run shows the agreement; accepting stores it and routes to Login. */
    @Test
    public void firstRunAgreementThenLogin() {
        FragmentActivity start = open(StartActivity.class);
        idleFor(100);
        DialogFragment dialog = (DialogFragment) start.getSupportFragmentManager().getFragments().get(0);
        assertTrue(dialog instanceof AgreementDialog);
        dialog.getDialog().findViewById(R.id.second_text).performClick();
        idleUntil(() -> start.isFinishing());
        assertTrue(KvStore.getInstance().isAgreed());
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
