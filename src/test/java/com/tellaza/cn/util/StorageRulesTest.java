/*
 * Checks the DaoUtils rules the screens depend on: dictionaries are looked up by type and named by
 * code, saving a user again replaces the old entry and moves it to the front, and search history
 * is capped at ten words, newest first, with no repeats.
 */
package com.tellaza.cn.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.dao.User;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local store the screens rest on: dictionaries, cached users and search history (DaoUtils). */
@RunWith(RobolectricTestRunner.class)
public class StorageRulesTest {

    @Test
    public void dictionariesAreFoundByTypeAndNamedByCode() {
        // Two entries of different types, so the query by type must return only one of them.
        DaoUtils.dicInsertOrReplace(Arrays.asList(
                new Dictionaries(null, "kg", "Kilogram", DaoUtils.DIC_WEIGHT_UOM),
                new Dictionaries(null, "green", "Green", DaoUtils.DIC_WATER_COLORS)));
        List<Dictionaries> weights = DaoUtils.queryDicFromSqliteByType(DaoUtils.DIC_WEIGHT_UOM);
        assertEquals(1, weights.size());
        assertEquals("Kilogram", DaoUtils.queryNameByCode("kg"));
        // An unknown code is shown as itself.
        assertEquals("lb", DaoUtils.queryNameByCode("lb"));
    }

    @Test
    public void aUserSavedAgainReplacesTheOldOneAndComesFirst() {
        // The same phone is saved twice, so after three inserts only two users remain, and the
        // newer name comes first.
        DaoUtils.insertUser(new User("13800000000", "Old", "a"));
        DaoUtils.insertUser(new User("13900000000", "Other", "b"));
        DaoUtils.insertUser(new User("13800000000", "New", "c"));
        List<User> users = DaoUtils.queryAllUser();
        assertEquals(2, users.size());
        assertEquals("New", users.get(0).getUser_name());
    }

    @Test
    public void searchHistoryKeepsTenWordsNewestFirstWithoutRepeats() {
        Context context = RuntimeEnvironment.getApplication();
        // Writes pond0 to pond11, which is two more than the cap of ten.
        for (int i = 0; i < 12; i++) {
            DaoUtils.writeHistory(context, "pond" + i, "search");
        }
        // pond5 is already in the history, so writing it again moves it to the front instead of
        // adding a second copy. That leaves pond11 in second place and the size at ten.
        DaoUtils.writeHistory(context, "pond5", "search");
        List<String> words = DaoUtils.readHistory(context, "search");
        assertEquals(10, words.size());
        assertEquals("pond5", words.get(0));
        assertEquals("pond11", words.get(1));
        DaoUtils.clearHistory(context, "search");
        assertEquals(0, DaoUtils.readHistory(context, "search").size());
    }
}
