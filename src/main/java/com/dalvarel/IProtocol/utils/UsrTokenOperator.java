/*
 * Token store contract: save a UsrToken, then look it up by token value or by owning uid.
 */
package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.beans.UsrToken;

public interface UsrTokenOperator {

    String loadUidByToken(String Token);
    UsrToken loadUsrTokenByToken(String Token);
    UsrToken loadUsrTokenByUid(String Uid);
    void saveToken(UsrToken usrToken);

}
