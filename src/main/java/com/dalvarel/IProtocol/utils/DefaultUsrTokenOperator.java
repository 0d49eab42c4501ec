/*
 * Keeps user tokens in memory in two static LruMapCache maps, each built with 10000: one maps a
 * token value to its UsrToken, the other maps a uid to its latest token value. Lookups compare the
 * expiry with the current clock and remove expired tokens only when they are read. saveToken
 * writes both maps, so a new token for the same uid replaces the uid mapping, but the old token
 * entry stays until it is read after expiry or is evicted.
 */
package com.dalvarel.IProtocol.utils;

import com.dalvarel.IProtocol.beans.UsrToken;
import com.dalvarel.IProtocol.cache.LruMapCache;

import java.util.Map;

public class DefaultUsrTokenOperator implements UsrTokenOperator {

    private static Map<String, UsrToken> tokens=new LruMapCache<>(10000);
    private static Map<String, String> uid2Token=new LruMapCache<>(10000);

    @Override
    public String loadUidByToken(String Token) {
        if (Token==null||"".equals(Token)){
            return null;
        }
        UsrToken usrToken=tokens.get(Token);
        if (usrToken==null){
            return null;
        }
        long now=System.currentTimeMillis();
        // A token counts as valid only while its expiry is strictly later than now; an expiry
        // equal to now is treated as expired.
        if (usrToken.getExpireTimeStamp()>now){
            return usrToken.getBelongToUid();
        }
        // Only the token entry is removed here; the uid mapping is left for loadUsrTokenByUid to
        // clear.
        tokens.remove(Token);
        return null;
    }

    @Override
    public UsrToken loadUsrTokenByToken(String Token) {
        UsrToken usrToken=tokens.get(Token);
        if (usrToken==null){
            return null;
        }
        long now=System.currentTimeMillis();
        if (usrToken.getExpireTimeStamp()>now){
            return usrToken;
        }
        tokens.remove(Token);
        return null;
    }

    @Override
    public UsrToken loadUsrTokenByUid(String Uid) {
        if (Uid==null||"".equals(Uid)){
            return null;
        }

        String Token=uid2Token.get(Uid);
        if (Token==null||"".equals(Token)){
            return null;
        }
        UsrToken usrToken=tokens.get(Token);
        if (usrToken==null){
            return null;
        }
        long now=System.currentTimeMillis();
        if (usrToken.getExpireTimeStamp()>now){
            return usrToken;
        }
        // Both entries are removed here, since the expired token was reached through the uid.
        tokens.remove(Token);
        uid2Token.remove(Uid);
        return null;
    }

    @Override
    public void saveToken(UsrToken usrToken) {
        if (usrToken==null){
            return;
        }
        // A token missing its value or its uid is dropped without being stored.
        if (usrToken.getTokenValue()==null||usrToken.getBelongToUid()==null){
            return;
        }
        tokens.put(usrToken.getTokenValue(),usrToken);
        uid2Token.put(usrToken.getBelongToUid(),usrToken.getTokenValue());
    }


}
