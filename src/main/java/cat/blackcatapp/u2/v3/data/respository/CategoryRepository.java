/*
 * Declares a suspend-style paged load by category and subcategory, plus plain calls that pick or
 * change category and rank types.
 */
package cat.blackcatapp.u2.v3.data.respository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface CategoryRepository {
    Object fetchCategorySub(String category, String subCategory, int page, Continuation<? super Unit> completion);

    void getCategoryFirstType();

    void fetchRankFirstType();

    void changedCategoryType(String type);

    void changedRankType(String type);
}
