/*
 * Drives the company screens reached from the main-screen hub into their failure paths and checks
 * what each screen shows instead of results. Before each test the company server is started
 * through CompanyScreens, and afterwards any forced reply status on the server is cleared. Screens
 * are opened by clicking hub views, keywords are typed with search or with setText, and await lets
 * the looper and the network run until a view becomes visible or a list reaches a count.
 */
package com.belriza.zzvkqgehqd.company;

import static com.belriza.zzvkqgehqd.company.CompanyScreens.await;
import static com.belriza.zzvkqgehqd.company.CompanyScreens.items;
import static com.belriza.zzvkqgehqd.company.CompanyScreens.open;
import static com.belriza.zzvkqgehqd.company.CompanyScreens.search;
import static com.belriza.zzvkqgehqd.company.CompanyScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;

import companyserver.CompanyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The error paths of the company searches and change records: no data, an error status, a blank keyword, no server. */
@RunWith(RobolectricTestRunner.class)
public class CompanyErrorsTest {

    @Before
    public void server() {
        // Starts the server on the shared static port and drops the app's client, so every test
        // begins with a reachable server and a client built from the current setting.
        CompanyScreens.startServer();
    }

    @After
    public void clear() {
        // Undoes setForcedStatus, so a status forced in one test does not reach the next test's
        // requests.
        CompanyServer.clearForcedStatus();
    }

    @Test
    public void noDataShowsTheEmptyStates() {
        Activity list = open(CompanyScreens.hub(), R.id.llL1lLl1111lL1);
        search(list, R.id.oOooOooOooOooOooOoo, "Nonesuch");
        // An unknown keyword brings up the list screen's empty-state view, and the next line
        // checks that the result list stays hidden.
        await(() -> shown(list, R.id.nmmnNnnmmnmnNm));
        assertFalse(shown(list, R.id.mnmmnmmMmMnmnm));

        Activity selector = open(CompanyScreens.hub(), R.id.nmmnnnNnnNnm);
        ((EditText) selector.findViewById(R.id.et_search)).setText("Nonesuch");
        // The selector searches as its text changes, without the search key, so setText alone
        // starts the request.
        await(() -> shown(selector, R.id.ll_no_result));
        assertFalse(shown(selector, R.id.rv_companies));

        search(list, R.id.oOooOooOooOooOooOoo, "Quietwater");
        await(() -> items(list, R.id.mnmmnmmMmMnmnm) == 1);
        // The status is forced only after the list has loaded, so the search itself succeeds and
        // only the change-records request made by the click gets status 210.
        CompanyServer.setForcedStatus(210);
        ((RecyclerView) list.findViewById(R.id.mnmmnmmMmMnmnm)).findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity records = new Screens().follow(list);
        // The records screen answers that status with its own empty-state view and keeps its
        // records list hidden.
        await(() -> shown(records, R.id.nmmnNnnmmnmnNm));
        assertFalse(shown(records, R.id.oOOooOoOOOoOoOoooOoOo));
    }

    @Test
    public void anErrorStatusShowsTheServersMessage() {
        Activity search = open(CompanyScreens.hub(), R.id.i1i1i1i1iIiIi1i);
        // The forced status carries a message, which the screen must show as the latest toast
        // while leaving its result list empty.
        CompanyServer.setForcedStatus(101, "appkey expired");
        search(search, R.id.search_input, "Tomas Reyes");
        await(() -> shown(search, R.id.empty_view));
        assertEquals("appkey expired", ShadowToast.getTextOfLatestToast());
        assertEquals(0, items(search, R.id.result_list));
    }

    @Test
    public void aBlankKeywordSendsNoSearch() {
        Activity list = open(CompanyScreens.hub(), R.id.llL1lLl1111lL1);
        search(list, R.id.oOooOooOooOooOooOoo, "   ");
        // This condition is never true, so the call is a fixed one-second wait that gives any
        // request time to finish. Afterwards only the blank-keyword toast may have appeared.
        await(() -> false, 1000);
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(shown(list, R.id.nmmnNnnmmnmnNm));

        Activity selector = open(CompanyScreens.hub(), R.id.nmmnnnNnnNnm);
        ((EditText) selector.findViewById(R.id.et_search)).setText("N");
        await(() -> false, 1000);
        assertTrue(shown(selector, R.id.ll_hint));
        assertEquals(0, items(selector, R.id.rv_companies));
    }

    @Test
    public void withTheSettingUnsetAndNoServerThereTheSearchesEndEmpty() {
        // Clearing the property and dropping the client makes the next screens build their client
        // from the app's default setting, where no server is running.
        System.clearProperty("company.api.base");
        CompanyScreens.newClient();
        Activity list = open(CompanyScreens.hub(), R.id.llL1lLl1111lL1);
        Activity search = open(CompanyScreens.hub(), R.id.i1i1i1i1iIiIi1i);
        Activity selector = open(CompanyScreens.hub(), R.id.nmmnnnNnnNnm);

        search(list, R.id.oOooOooOooOooOooOoo, "Bluefield");
        await(() -> shown(list, R.id.nmmnNnnmmnmnNm));
        search(search, R.id.search_input, "Tomas Reyes");
        await(() -> shown(search, R.id.empty_view));
        // The connection failure's message names the default host and port, which shows that the
        // default setting was used.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("127.0.0.1:8642"));

        ((EditText) selector.findViewById(R.id.et_search)).setText("Bluefield");
        await(() -> shown(selector, R.id.ll_no_result));
        assertEquals(0, items(selector, R.id.rv_companies));
    }
}
