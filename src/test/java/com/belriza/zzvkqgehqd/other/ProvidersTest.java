package com.belriza.zzvkqgehqd.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.UsageCounter;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /** The providers' URI matchers are built from hidden strings (""), so no URI matches: each call is refused. */
    @Test
    public void theDeclaredProvidersRefuseUrisTheirMatchersDontKnow() {
        for (String authority : new String[]{"com.belriza.zzvkqgehqd.dataprovider", "com.belriza.zzvkqgehqd.trackoutput"}) {
            Uri uri = Uri.parse("content://" + authority + "/");
            assertThrows(authority, IllegalArgumentException.class, () -> resolver.query(uri, null, null, null, null));
            assertThrows(authority, IllegalArgumentException.class, () -> resolver.insert(uri, new ContentValues()));
            assertThrows(authority, IllegalArgumentException.class, () -> resolver.delete(uri, null, null));
        }
    }

    /** UsageCounter asks the ad-count provider at its URI (""); with no answer it falls back to "" and counts nothing. */
    @Test
    public void usageCounterFallsBackToAnEmptyPlacement() {
        UsageCounter.INSTANCE.incrementCount(RuntimeEnvironment.getApplication());
        assertEquals("", UsageCounter.INSTANCE.lookupValue(RuntimeEnvironment.getApplication(), "1"));
    }
}
