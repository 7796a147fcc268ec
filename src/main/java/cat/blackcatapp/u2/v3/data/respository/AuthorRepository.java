package cat.blackcatapp.u2.v3.data.respository;

import common.UnitInstance;

import kotlin.coroutines.Continuation;

public interface AuthorRepository {
    /**
     * Results are not returned, and completion only yields UnitInstance.
     */
    Object fetchAuthorData(String author, int page, Continuation<? super UnitInstance> completion);

    Object fetchHashTagData(String hashTag, int page, Continuation<? super UnitInstance> completion);
}
