package cat.blackcatapp.u2.v3.data.respository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface AuthorRepository {
    /**
     * Results are not returned, and completion only yields Unit.
     */
    Object fetchAuthorData(String author, int page, Continuation<? super Unit> completion);

    Object fetchHashTagData(String hashTag, int page, Continuation<? super Unit> completion);
}
