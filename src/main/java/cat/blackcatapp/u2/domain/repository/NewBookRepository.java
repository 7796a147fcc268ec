/*
 * Declares one suspend-style load that completes with Unit and returns no data.
 */
package cat.blackcatapp.u2.domain.repository;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface NewBookRepository {
    Object fetchNewBookData(Continuation<? super Unit> completion);
}
