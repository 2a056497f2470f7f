package com.zaldatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import org.junit.Before;
import org.junit.Test;

/** ContextBook, ContextSubstance, CompareSubs, SearchSubstance, Favorites and the tab bar. */
public class ListScreensTest extends AppTest {

	@Before
	public void prepareAsTheAppDoes() {
		start(Index.class, -1);
	}

	void filter(Activity screen, int edit, ListView list, String text, int count) throws Exception {
		((EditText) screen.findViewById(edit)).setText(text);
		waitFor(() -> list.getCount() == count);
	}

	@Test
	public void contextBookListsFiltersAndOpensContextSubstance() throws Exception {
		insert("context", new Object[] { 2, "Böbrek" }, new Object[] { 1, "Ateş" });
		ContextBook book = start(ContextBook.class, -1);
		ListView list = book.findViewById(R.id.listView2);
		assertEquals("Ateş", row(list, 0));
		assertEquals("Böbrek", row(list, 1));
		click(list, 1);
		assertEquals(2, started(ContextSubstance.class).getLongExtra("id", 0));
		filter(book, R.id.editText2, list, "böb", 1);
		book.findViewById(R.id.imgbackCustom).performClick();
		started(Mainpage.class);
	}

	@Test
	public void contextSubstanceListsOnlyItsContext() {
		insert("substancecontext", new Object[] { 1, 9 }, new Object[] { 2, 4 }, new Object[] { 1, 3 });
		ListView list = start(ContextSubstance.class, 1).findViewById(R.id.lstSubstanceCon);
		assertEquals(2, list.getCount());
		assertEquals("Madde 3", row(list, 0));
		assertEquals("Madde 9", row(list, 1));
		click(list, 1);
		assertEquals(9, started(substance.class).getLongExtra("id", 0));
	}

	@Test
	public void compareSubsListsAndOpensTheSubstance() {
		insert("compare", new Object[] { 8, "12" }, new Object[] { 5, "3" });
		ListView list = start(CompareSubs.class, -1).findViewById(R.id.lstCompareSubs);
		assertEquals("Madde 5  -||-  3", row(list, 0));
		assertEquals("Madde 8  -||-  12", row(list, 1));
		click(list, 1);
		assertEquals(8, started(substance.class).getLongExtra("id", 0));
	}

	@Test
	public void searchSubstanceListsFiltersAndOpensTheSubstance() throws Exception {
		insert("substance", new Object[] { 20, "Parasetamol" }, new Object[] { 10, "Aspirin" });
		SearchSubstance search = start(SearchSubstance.class, -1);
		ListView list = search.findViewById(R.id.lstSearchSubs);
		assertEquals("Aspirin", row(list, 0));
		filter(search, R.id.txtSearchSubs, list, "para", 1);
		click(list, 0);
		assertEquals(20, started(substance.class).getLongExtra("id", 0));
	}

	@Test
	public void favoritesListsNotesFiltersAndOpensTheSubstance() throws Exception {
		insert("favorite", new Object[] { 7, "tok karnına", 1 }, new Object[] { 3, "gece al", 1 });
		Favorites notes = start(Favorites.class, -1);
		ListView list = notes.findViewById(R.id.lstFavorite);
		assertEquals("Madde 3  gece al", row(list, 0));
		filter(notes, R.id.txtFavorite, list, "karnına", 1);
		click(list, 0);
		assertEquals(7, started(substance.class).getLongExtra("id", 0));
	}

	@Test
	public void unlicensedContextBookAndSearchKeep301() {
		Object[][] rows = new Object[500][];
		for (int i = 0; i < 500; i++) rows[i] = new Object[] { i, "Ad " + i };
		insert("context", rows);
		insert("substance", rows);
		db().execSQL("UPDATE security SET islicenced = ? WHERE id = 1", new Object[] { "false" });
		ListView contexts = start(ContextBook.class, -1).findViewById(R.id.listView2);
		ListView substances = start(SearchSubstance.class, -1).findViewById(R.id.lstSearchSubs);
		assertEquals(301, contexts.getCount());
		assertEquals(301, substances.getCount());
		assertEquals("Ad 300", row(substances, 300));
	}

	@Test
	public void eachTabStartsItsScreenAndTheCurrentTabIsSelected() {
		int[] tabs = { R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5 };
		Class<?>[] screens = { Index.class, ContextBook.class, CompareSubs.class, Favorites.class, SearchSubstance.class };
		for (int i = 0; i < tabs.length; i++) {
			Activity screen = start(screens[i].asSubclass(Activity.class), -1);
			assertTrue(screen.findViewById(tabs[i]).isSelected());
			assertFalse(screen.findViewById(tabs[(i + 1) % tabs.length]).isSelected());
			screen.findViewById(tabs[i]).performClick();
			started(screens[i]);
		}
	}
}
