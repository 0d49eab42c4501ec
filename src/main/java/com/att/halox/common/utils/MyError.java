/*
 * Holds an error code and message, the only two fields marked with @JSONField, plus the HTTP
 * response headers and an optional custom error object. The three-argument constructor delegates
 * with a null custom error. toString leaves the headers out.
 */
package com.att.halox.common.utils;

import com.dalvarel.IProtocol.json.JSONClass;
import com.dalvarel.IProtocol.json.JSONField;

import java.util.Map;

@JSONClass
public class MyError 
{
   @JSONField
   private String errorCode;

   @JSONField
   private String errorMsg;

   private Map<String,String> httpResponseHeader;

   private Object custmizedError;
   
   

   public MyError(String errorCode, String errorMsg,Object customizedError,Map<String,String> commonReponseHeaders)
   {
       this.errorCode  = errorCode;
       this.errorMsg   = errorMsg;
       this.custmizedError=customizedError;
       // The header map is stored by reference, so later changes made by the caller show through
       // getHttpResponseHeader.
       this.httpResponseHeader=commonReponseHeaders;
   }

   public MyError(String errorCode, String errorMsg,Map<String,String> commonReponseHeaders)
   {
       this(errorCode,errorMsg,null,commonReponseHeaders);
   }

   public Object getCustmizedError() 
   {
        return custmizedError;
   }


   public String getErrorCode() 
   {
        return errorCode;
   }


   public String getErrorMsg() 
   {
        return errorMsg;
   }


   public Map<String, String> getHttpResponseHeader() {
        return httpResponseHeader;
    }
    

   public void setCustmizedError(Object custmizedError) {
        this.custmizedError = custmizedError;
    }

   public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

   public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

   public void setHttpResponseHeader(Map<String, String> httpResponseHeader) {
        this.httpResponseHeader = httpResponseHeader;
    }

   @Override
   public String toString() {
        return "MyError{" + "errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", custmizedError=" + custmizedError + '}';
   }

}
