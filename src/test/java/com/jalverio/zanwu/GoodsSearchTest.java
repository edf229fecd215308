/*
 * Runs SearchActivity and SearchResultActivity1 under Robolectric against Stub, with a member
 * signed in before each test. Clicks and IME search actions on the search screen only record the
 * started intent, so each test builds the results activity from that intent itself. Hot words
 * (flowlayout) and history (flowlayout1) are read as child texts through Stub.texts. The last test
 * also reads the "input" preferences file to confirm the history is gone.
 */
package com.jalverio.zanwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalverio.zanwu.testing.Stub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The search screen's hot words and history, and the results screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {
    static {
        // Runs once when the class loads, before the first @Before method and test.
        Stub.start();
    }

    @Before
    public void signIn() {
        // Runs before every test, so each activity below is built with this member already signed
        // in.
        Stub.loginAs("13901100001");
    }

    @Test
    public void hotWordOpensItsResultsAndJoinsTheHistory() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ViewGroup hot = search.findViewById(R.id.flowlayout);
        // Waits for at least one hot-word view, since the assertion below reads five of them.
        Stub.idleUntil(() -> hot.getChildCount() > 0);
        // the stand-in's words, most searched first
        assertEquals(Arrays.asList("面膜", "护手霜", "燕麦", "毛巾", "茶"), Stub.texts(hot).subList(0, 5));

        // Index 1 is the second word in the list above, so the started intent must carry that word
        // in its "result" extra.
        hot.getChildAt(1).performClick();
        Intent it = shadowOf(search).getNextStartedActivity();
        assertEquals("护手霜", it.getStringExtra("result"));
        // The click also adds the word to the history layout. Waiting here lets that update land
        // before the results screen is built.
        Stub.idleUntil(() -> Stub.texts(search.findViewById(R.id.flowlayout1)).contains("护手霜"));

        // The results grid must list a product whose name contains the searched word, here 山茶花护手霜
        // for 护手霜.
        SearchResultActivity1 results = Robolectric.buildActivity(SearchResultActivity1.class, it).setup().get();
        View grid = results.findViewById(R.id.repertiry_mRecyclerList);
        Stub.idleUntil(() -> Stub.texts(grid).contains("山茶花护手霜"));
    }

    @Test
    public void emptySearchAsksForWordsAndUnknownWordFindsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_input);
        // Gives the input focus before the search action, as the keyboard would.
        shadowOf(search).setCurrentFocus(input);
        // A search on an empty field shows a prompt toast and starts no activity. The null
        // next-started intent proves nothing was started.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // This word matches no product, so the results screen must show the no-results hint and
        // the empty-state layout.
        input.setText("不存在的东西");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent it = shadowOf(search).getNextStartedActivity();
        SearchResultActivity1 results = Robolectric.buildActivity(SearchResultActivity1.class, it).setup().get();
        TextView hint = results.findViewById(R.id.tishi_text);
        Stub.idleUntil(() -> "没有相关产品~".contentEquals(hint.getText()));
        assertEquals(View.VISIBLE, results.findViewById(R.id.layout_empty_myorder).getVisibility());
        // The search counts among the hot words.
        ViewGroup hot = Robolectric.buildActivity(SearchActivity.class).setup().get().findViewById(R.id.flowlayout);
        Stub.idleUntil(() -> Stub.texts(hot).contains("不存在的东西"));
    }

    @Test
    public void historyKeepsTheNewestTenAndClears() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText input = search.findViewById(R.id.et_input);
        shadowOf(search).setCurrentFocus(input);
        // Eleven searches, one more than the history keeps, so the oldest one, 词1, has to drop
        // out.
        for (int i = 1; i <= 11; i++) {
            input.setText("词" + i);
            input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        Stub.idleUntil(() -> Stub.texts(search.findViewById(R.id.flowlayout1)).size() == 10);
        List<String> history = Stub.texts(search.findViewById(R.id.flowlayout1));
        // Newest first: the last search, 词11, heads the list.
        assertEquals("词11", history.get(0));
        assertFalse(history.contains("词1"));

        // Clearing needs a confirmation. The commit button of the latest dialog gives it, and then
        // the success toast appears.
        search.findViewById(R.id.clear_history_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.commit).performClick();
        assertEquals("清楚搜索历史成功", ShadowToast.getTextOfLatestToast());
        // Once cleared, the history section is gone and the stored keyword string reads back as
        // the empty default.
        assertEquals(View.GONE, search.findViewById(R.id.search_history_ll).getVisibility());
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("input", 0)
                .getString(SearchActivity.KEY_SEARCH_HISTORY_KEYWORD, ""));
    }
}
