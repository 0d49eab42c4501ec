/*
 * Performs one HTTP GET or POST with Apache HttpClient and keeps both the request settings and the
 * outcome on the same object. Callers fill in the URL, headers, an optional body as bytes or a
 * stream, and a timeout, then call request(). request() clears the previous result fields and runs
 * executeWithTimeout attempts until one reports completion, the time budget is spent, or the retry
 * count runs out. Each attempt builds a new client, copies the status code, reason phrase, headers
 * and body into the resp fields and sets respKind. It then releases the entity, stream and client.
 * getSummary turns the stored outcome into one line of text.
 */
package com.fenlazo.util.net;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Base64;
import com.fenlazo.util.java.TimeUtil;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.InputStreamEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

/**
 * Simple network request class.
 * Encapsulates a URL to which to make the request,
 * and a return type for the request (expected or not).
 *
 */
public class SimpleNetRequest
{
  // the URL to which the request is sent
  public String reqUrl;
  /**
   * Every entry is added to the outgoing request as a header; addBasicAuth writes Authorization
   * here and ensureDefaultContentType looks here for a Content-Type.
   */
  public HashMap<String, String> reqHeaders;  // if you want to set 'em
  /**
   * If either reqPost or reqPostBytes is non-null the request is sent as a POST, and getEntity
   * prefers the bytes when both are set.
   */
  public InputStream reqPost;  // if not post, use null
  public  byte[] reqPostBytes;
  /**
   * Bounds the total time across all attempts; each attempt gets only what remains of it.
   */
  public long    reqTimeout;  // 0 means no timeout
  /**
   * These three hold one attempt's resources; executeWithTimeout sets them and clears them in its
   * finally block.
   */
  private InputStream responseStream = null;
  private HttpClient httpClient = null;
  private HttpEntity responseEntity = null;

  /**
   * Used only by the clone methods, so fields, including retry settings, are filled in there.
   */
  protected SimpleNetRequest() {}  // see cloneRequest()

  public SimpleNetRequest(String reqUrl, InputStream reqPost, int reqTimeout)
  {
    this.reqUrl = reqUrl;
    this.reqPost = reqPost;
    this.reqTimeout = reqTimeout;
    this.reqHeaders = new HashMap<String, String>();
    this.MAX_INTERNAL_RETRY = DEFAULT_MAX_INTERNAL_RETRY;
    this.INTERNAL_RETRY_DELAY_MS = DEFAULT_INTERNAL_RETRY_DELAY_MS;
  }
  public SimpleNetRequest(String reqUrl, byte[] reqPost, int reqTimeout)
  {
    this.reqUrl = reqUrl;
    this.reqPostBytes = reqPost;
    this.reqTimeout = reqTimeout;
    this.reqHeaders = new HashMap<String, String>();
    this.MAX_INTERNAL_RETRY = DEFAULT_MAX_INTERNAL_RETRY;
    this.INTERNAL_RETRY_DELAY_MS = DEFAULT_INTERNAL_RETRY_DELAY_MS;
  }
  public SimpleNetRequest(String reqUrl) { this(reqUrl, (byte[])null, DEFAULT_TIMEOUT); }
  public SimpleNetRequest(String reqUrl, int reqTimeout) { this(reqUrl, (byte[])null, reqTimeout); }
  public SimpleNetRequest(String reqUrl, InputStream reqPost) { this(reqUrl, reqPost, DEFAULT_TIMEOUT); }
  public SimpleNetRequest(String reqUrl, byte[] reqPost) { this(reqUrl, reqPost, DEFAULT_TIMEOUT); }

  /**
   * Copies only the request side, and the header map and body stream are the same objects as in
   * this instance, so a header added to the clone also appears here; the result fields start at
   * their defaults.
   */
  public SimpleNetRequest cloneRequest()
  {
    SimpleNetRequest ret = new SimpleNetRequest();
    ret.reqUrl = this.reqUrl;
    ret.reqTimeout = this.reqTimeout;
    ret.reqPost = this.reqPost;
    ret.reqPostBytes = this.reqPostBytes;
    ret.reqHeaders = this.reqHeaders;
    ret.MAX_INTERNAL_RETRY = this.MAX_INTERNAL_RETRY;
    ret.INTERNAL_RETRY_DELAY_MS = this.INTERNAL_RETRY_DELAY_MS;
    return ret;
  }

  /**
   * The result fields are copied as references, so the clone and this instance share one respBody
   * array and one respHeaders map.
   */
  public SimpleNetRequest fullClone()
  {
    SimpleNetRequest ret = cloneRequest();
    ret.respKind = this.respKind;
    ret.respBody = this.respBody;
    ret.respHeaders = this.respHeaders;
    ret.respCode = this.respCode;
    ret.respException = this.respException;
    return ret;
  }

  /**
   * Setting a string body fills reqPostBytes, which turns a later request into a POST; if UTF-8
   * were unavailable it falls back to the platform default charset.
   */
  public void setRequestBody(String s)
  {
    try {
      reqPostBytes = s.getBytes("UTF-8");
    } catch (UnsupportedEncodingException e1) {
      Log.e("!UTF8???");
      reqPostBytes = s.getBytes();
    }
  }

  public static final int DEFAULT_BUFFER_SIZE = 2048;
  public byte respBody[];
  public HashMap<String, String> respHeaders;
  public Exception respException;
  // this is also the HTTP response code
  public int respCode;
  public String respMsg;

  // respKinds above INPROGRESS indicate something completed
  public static final int INPROGRESS = -1;
  public static final int INTERNAL_RETRY = -2;
  public static final int TIMEOUT = 1;
  public static final int SUCCESS = 2;
  public static final int ERROR = 3;
  public static final int EXCEPTION = 4;  // something bad happened on the request
  /**
   * A new object starts at 0, which matches no constant, so getSummary reports "Unknown respKind
   * 0" until a request runs.
   */
  public int respKind;

  /** sets up HTTP basic authorization for this SimpleNetRequest
   * NOTE: does not ensure that the connection is actually HTTPS
   */
  public void addBasicAuth(String username, String password)
  {
    // The credentials are joined as "user:pass", encoded with the platform default charset, then
    // Base64-encoded into the header value.
    String auth0 = username + ":" + password;
    String authBytes = Base64.encodeBytes(auth0.getBytes());
    reqHeaders.put("Authorization", "Basic " + authBytes);
  }
  
  public String getSummary()
  {
    String s;
    String body = (respBody != null) ? " (" + respBody.length + "-byte body)" : "";
    switch (respKind) {
    case TIMEOUT:
      s = "Timeout";
      break;
    case INPROGRESS:
      s = "In Progress";
      break;
    case SUCCESS:
      s = "HTTP Success " + respCode + " " + respMsg + body;
      break;
    case ERROR:
      s = "HTTP Error " + respCode + " " + respMsg + body;
      break;
    case EXCEPTION:
      s = "Exception: " + ((respException == null) ? "null" :
        (respException.getClass().getName() + ":" + respException.getMessage()));
      break;
    default:
      s = "Unknown respKind " + respKind;
    }
    return s;
  }
 
  /**
   * Only 200 and 301 count as SUCCESS; every other code, for example 404 or 204, becomes ERROR.
   */
  protected int respCodeToKind(int code) {
    return (code == HttpStatus.SC_OK || code == HttpStatus.SC_MOVED_PERMANENTLY) ? SUCCESS : ERROR;
  }

  public int request()
  {
    long t_start = TimeUtil.now();

    // The check and the set happen under one lock, so a second caller that arrives while respKind
    // is INPROGRESS gets INPROGRESS back without starting a request.
    synchronized (this) {
      if (respKind == INPROGRESS) return respKind;  // XXX does this actually prevent simultaneous request execution?
      respKind = INPROGRESS;
    }

    // The old results are cleared so that a failed or timed-out attempt cannot leave the previous
    // response visible.
    respException = null;
    respBody = null;
    respHeaders = null;
    respCode = 0;
    respMsg = null;

    // The loop goes back for another attempt only when executeWithTimeout returns false, after
    // sleeping INTERNAL_RETRY_DELAY_MS.
    for (int i = 0; i < MAX_INTERNAL_RETRY; ++i) {
      long dt = (TimeUtil.now() - t_start);
      long timeout;
      // A clock that jumps back more than a second makes the elapsed time meaningless, so the loop
      // stops.
      if (dt < -1000) {
        Log.e("Time is going backwards!");
        break;
      } else if (reqTimeout > 0 && dt > reqTimeout) {
        break;  // out of retries
      } else {
        // Each attempt gets the remaining budget: with reqTimeout 30000 and 1200 elapsed, the
        // attempt gets 28800.
        timeout = reqTimeout - dt;
        Log.i("Try " + (i+1) + " timeout " + timeout);
        if (!executeWithTimeout((int) timeout)) {
          // internal retry.  wait and try again.
          try {
            Thread.sleep(INTERNAL_RETRY_DELAY_MS);
          }
          catch (InterruptedException ex) { // interrupted, give up
            break;
          }
        } else {
          // HTTP error or success
          break;
        }
      }
    }
    return respKind;
  }
  /**
   * Each instance copies the static defaults at construction, so changing a DEFAULT_ value later
   * affects only objects created afterwards.
   */
  public int MAX_INTERNAL_RETRY;
  public static int DEFAULT_MAX_INTERNAL_RETRY = 3;

  public int INTERNAL_RETRY_DELAY_MS;
  public static int DEFAULT_INTERNAL_RETRY_DELAY_MS = 500;  // .5 second
  public static int DEFAULT_TIMEOUT = 30*1000;  // 30 seconds


  /**
   * The stream entity is given length -1, meaning the length is not known in advance.
   */
  protected HttpEntity getEntity()
  {
    HttpEntity entity = null;
    if (reqPostBytes != null)
      entity = new ByteArrayEntity(reqPostBytes);
    else
      entity = new InputStreamEntity(reqPost, -1);
    return entity;
  }

  private boolean executeWithTimeout(int timeout)
  {
    int contentLength;
    byte[] buffer;

    responseStream = null;
    httpClient = null;

    try {
      httpClient = new DefaultHttpClient();
      HttpUriRequest method;
      if (reqPost != null || reqPostBytes != null) {
        HttpPost httpPost = new HttpPost(reqUrl);
        ensureDefaultContentType(httpPost);
        httpPost.setEntity(getEntity());
        method = httpPost;
      } else {
        HttpGet httpGet = new HttpGet(reqUrl);
        method = httpGet;
      }
      String k;
      for (Iterator<String> it = reqHeaders.keySet().iterator();
           it.hasNext(); )
      {
        k = it.next().toString();
        method.addHeader(k, reqHeaders.get(k));
      }
      // The same value limits both the connection setup and each socket read.
      method.getParams().setIntParameter(CoreConnectionPNames.SO_TIMEOUT, timeout);
      method.getParams().setIntParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, timeout);
      Log.i("executing request " + method.getRequestLine());
      HttpResponse response = (HttpResponse)httpClient.execute(method);
      Log.i("got response " + response.getStatusLine());
      // The field keeps the entity so that the finally block can consume it whatever path the
      // method leaves by.
      responseEntity = response.getEntity();
      HttpEntity resEntity = response.getEntity();
      respCode = response.getStatusLine().getStatusCode();
      respMsg = response.getStatusLine().getReasonPhrase();
      respHeaders = new HashMap<String, String>();
      // If the response repeats a header name, the later value overwrites the earlier one in the
      // map.
      for (Header h : response.getAllHeaders())
        respHeaders.put(h.getName(), h.getValue());

      if (resEntity == null) {
        Log.e("no response entity.  this may not actually be an error. " + reqUrl);
        contentLength = 0;
      } else {
        // HttpClient reports -1 when the length is unknown, and that sends the read into the
        // growing-buffer branch below.
        contentLength = (int) resEntity.getContentLength();
      }
      if (contentLength == 0) {
        // no usable content
        respBody = new byte[0];
      } else {
        responseStream = resEntity.getContent();

        if (responseStream == null) {
          // no stream available, treat as an empty body
          Log.w("Unable to get input stream, returning 0-length body");
          respBody = new byte[0];
        }
        else {
          if (contentLength > 0) {
            // buffer is the size given by the header
            respBody = new byte[contentLength];
            int n, filled = 0;
            // The read stops when the buffer is full or the stream ends early; a short stream
            // leaves the tail of respBody as zeros and logs a warning.
            while (filled < contentLength && (n = responseStream.read(respBody, filled, contentLength-filled)) > 0)
              filled += n;
            if (filled != contentLength)
              Log.w("read " + filled + " bytes instead of expected " + contentLength);
          } else {
            // buffer is DEFAULT_BUFFER_SIZE * n, as big as needed
            buffer = new byte[DEFAULT_BUFFER_SIZE];
            int n, filled = 0;
            // The buffer grows in DEFAULT_BUFFER_SIZE steps whenever it fills: a 5000-byte body
            // goes from 2048 to 4096 to 6144 bytes and is then cut to 5000.
            while ((n = responseStream.read(buffer, filled, buffer.length-filled)) > 0) {
              filled += n;
              if (filled == buffer.length) {  // expand the buffer
                byte[] b = buffer;
                buffer = new byte[b.length + DEFAULT_BUFFER_SIZE];
                System.arraycopy(b, 0, buffer, 0, b.length);
              }
            }
            if (filled != buffer.length) {
              // shrink the buffer
              byte[] b = new byte[filled];
              System.arraycopy(buffer, 0, b, 0, filled);
              buffer = b;
            }
            respBody = buffer;
          }
        }
      }
      // The kind is set only after the whole body has been read, so a read failure ends in
      // EXCEPTION instead.
      respKind = respCodeToKind(respCode);
      return true;
    } catch (SocketTimeoutException ste) {
      respKind = TIMEOUT;
      return true;
    } catch (Exception ex) {
      respKind = EXCEPTION;
      respException = ex;
      Log.w("Exception " + ex + " on net request to " + reqUrl);
      return true;
    } finally {
      try {
        if (responseEntity != null)
          responseEntity.consumeContent();
      } catch (Exception ex) {
        Log.e("error consuming content " + ex);
      }
      responseEntity = null;


      try {
        if (responseStream != null)
          responseStream.close();
      } catch (Exception ex) {
        Log.e("error closing inputstream " + ex);
      }
      responseStream = null;

      try {
        if (httpClient != null) {
          httpClient.getConnectionManager().shutdown();
        }
      } catch (Exception ex) {
        Log.e("error shutting down httpClient " + ex);
      }

      httpClient = null;
    }
  }

  /**
   * Default Content-Type header to binary/octet-stream if none specified.
   */
  private void ensureDefaultContentType(HttpPost httpPost)
  {
    // HashMap keys are case-sensitive, so only these three spellings count as an existing
    // Content-Type.
    boolean result =
        reqHeaders.containsKey("Content-Type") ||
        reqHeaders.containsKey("Content-type") ||
        reqHeaders.containsKey("content-type");
    if (!result) {
      httpPost.setHeader("Content-Type", "binary/octet-stream");
    }
  }
}
