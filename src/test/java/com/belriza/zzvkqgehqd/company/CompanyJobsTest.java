/*
 * Walks through the successful company jobs reached from the hub on the main screen: the name
 * search with its history tags, the company list with its change records, the legal-person search
 * and the knowledge page. Before each test the company server is started, so every screen's
 * requests get the server's fixed data. The expected names, figures and dates are that data as the
 * screens format it. Screens.follow picks up the activity that the last click started, and await
 * waits for replies before lists are counted.
 */
package com.belriza.zzvkqgehqd.company;

import static com.belriza.zzvkqgehqd.company.CompanyScreens.await;
import static com.belriza.zzvkqgehqd.company.CompanyScreens.items;
import static com.belriza.zzvkqgehqd.company.CompanyScreens.open;
import static com.belriza.zzvkqgehqd.company.CompanyScreens.search;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belriza.zzvkqgehqd.R;
import com.belriza.zzvkqgehqd.Screens;
import com.mbridge.msdk.video.js.activity.AbstractJSActivity;
import com.nex3z.flowlayout.FlowLayout;
import com.umeng.message.UmengNotifyClickActivity;
import com.valratra.im.uikit.chatlist.ChatListActivity;
import com.valratra.im.uikit.internal.picture.PictureSelectorActivity;
import com.valratra.im.uikit.internal.preview.ImagePreviewActivity;
import com.valratra.im.uikit.internal.preview.combineV1.CombineWebViewActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The company jobs from the hub on the main screen, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    @Before
    public void server() {
        CompanyScreens.startServer();
    }

    @Test
    public void typingANameListsTheMatchingCompaniesAndAResultOpensItsBasicInfo() {
        Activity search = open(CompanyScreens.hub(), R.id.nmmnnnNnnNnm);
        // Pins which activity class the hub's name-search view opens.
        assertTrue(search instanceof PictureSelectorActivity);

        ((EditText) search.findViewById(R.id.et_search)).setText("lantern");
        // The keyword matches two companies in the server data. The count is awaited because
        // results arrive asynchronously.
        await(() -> items(search, R.id.rv_companies) == 2);
        assertTrue(Screens.texts(search).containsAll(List.of("Northwind Lantern Trading Ltd.", "Northwind Lantern Retail Ltd.")));

        RecyclerView list = search.findViewById(R.id.rv_companies);
        // Clicking the first result opens its basic-info screen. Its fields are checked as
        // formatted text, such as the capital with thousands separators and a currency, and the
        // date as year-month-day.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity info = new Screens().follow(search);
        assertTrue(info instanceof CombineWebViewActivity);
        assertTrue(Screens.texts(info).containsAll(List.of("Northwind Lantern Trading Ltd.", "Mara Lindqvist",
                "5,000,000 CNY", "2012-03-14", "Active", "91990101MA01NWLT3K", "18 Willow Road, Eastport")));

        // The share button starts a system chooser rather than a single share target.
        info.findViewById(R.id.oOOoOOoOOoOOOoOoOo).performClick();
        Intent share = Shadows.shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void theSearchKeyKeepsTheKeywordAsAHistoryTagThatSearchesAgain() {
        Activity search = open(CompanyScreens.hub(), R.id.nmmnnnNnnNnm);
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        FlowLayout tags = search.findViewById(R.id.flow_history);
        assertEquals(0, tags.getChildCount());

        search(search, R.id.et_search, "Orchard");
        // There is no await before this count, because the tag is added as soon as the search key
        // is pressed, before any reply arrives.
        assertEquals(1, tags.getChildCount());
        ((EditText) search.findViewById(R.id.et_search)).setText("");
        tags.getChildAt(0).performClick();
        await(() -> items(search, R.id.rv_companies) == 1);
        assertTrue(Screens.texts(search).contains("Bluefield Orchard Foods Ltd."));

        // The clear-history button removes every tag at once.
        search.findViewById(R.id.iv_clear_history).performClick();
        assertEquals(0, tags.getChildCount());
    }

    @Test
    public void aCompanyOfTheListShowsItsChangeRecords() {
        Activity list = open(CompanyScreens.hub(), R.id.llL1lLl1111lL1);
        assertTrue(list instanceof ChatListActivity);
        search(list, R.id.oOooOooOooOooOooOoo, "Bluefield");
        await(() -> items(list, R.id.mnmmnmmMmMnmnm) == 1);

        RecyclerView results = list.findViewById(R.id.mnmmnmmMmMnmnm);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity records = new Screens().follow(list);
        assertTrue(records instanceof ImagePreviewActivity);
        // Three change records are expected. The texts below mix the company's own fields with one
        // record's date, kind, and before and after values.
        await(() -> items(records, R.id.oOOooOoOOOoOoOoooOoOo) == 3);
        List<String> texts = Screens.texts(records);
        assertTrue(texts.containsAll(List.of("Bluefield Orchard Foods Ltd.", "Fruit processing and packaged food sales",
                "2020-08-30", "Capital", "6,000,000 CNY", "12,000,000 CNY", "2015-02-09", "Shareholder")));

        // opened again as the first company screen (as after the process was restored)
        CompanyScreens.newClient();
        // Starts the records screen again from its own intent after the client was dropped. This
        // checks that the intent's extras alone are enough for a new client to reload the same
        // three records.
        Activity restored = new Screens().start(records.getIntent());
        await(() -> items(restored, R.id.oOOooOoOOOoOoOoooOoOo) == 3);
    }

    @Test
    public void theLegalPersonSearchFindsTheCompaniesOfThatPerson() {
        Activity search = open(CompanyScreens.hub(), R.id.i1i1i1i1iIiIi1i);
        // Pins the activity class that hosts the legal-person search.
        assertTrue(search instanceof UmengNotifyClickActivity);
        search(search, R.id.search_input, "Mara Lindqvist");
        await(() -> items(search, R.id.result_list) == 3);
        assertTrue(Screens.texts(search).containsAll(List.of("Northwind Lantern Trading Ltd.", "Silverbrook Robotics Ltd.",
                "Northwind Lantern Retail Ltd.")));

        RecyclerView results = search.findViewById(R.id.result_list);
        // Position 1 is the second of the three results, and its basic-info screen must show that
        // company's name and capital.
        results.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity info = new Screens().follow(search);
        assertTrue(Screens.texts(info).containsAll(List.of("Silverbrook Robotics Ltd.", "20,000,000 CNY")));
    }

    @Test
    public void theKnowledgePageShowsItsTextAndTheSummaryButtonAddsASection() {
        // the hub's card list is empty, so the page is opened through its own Companion
        Activity hub = CompanyScreens.hub();
        // The Companion starter takes a title and a text, and the page must show the text and
        // exactly one section in its list.
        AbstractJSActivity.Companion.start(hub, "Company law", "Articles of association");
        Activity page = new Screens().follow(hub);
        assertTrue(Screens.texts(page).contains("Articles of association"));
        assertEquals(1, items(page, R.id.oOOOOOooOOooOOooo));

        // The summary button appends one section, so the count goes from 1 to 2.
        page.findViewById(R.id.mnmmmmMmMmMmMnmM).performClick();
        assertEquals(2, items(page, R.id.oOOOOOooOOooOOooo));
    }
}
