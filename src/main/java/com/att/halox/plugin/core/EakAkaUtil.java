/*
 * Holds EAP-AKA helpers: one builds the NAI identity from an IMSI, one turns a Base64 challenge
 * plus a password into a Base64 response, and one reads a stream into text. getSESResponse fills a
 * 40-byte buffer with fixed bytes and challenge bytes, then slices ck and ik from length-prefixed
 * positions. It passes them as hex to JNIAgent and writes the 16-byte result into the buffer's
 * tail.
 */
package com.att.halox.plugin.core;

import com.att.csoiam.mobilekey.util.JNIAgent;
import com.att.halox.plugin.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class EakAkaUtil {
	
	public static String buildImsiEap(String device_imsi) {
		if ("".equals(device_imsi)||device_imsi==null) {
			return null;
		}
		String mcc = device_imsi.substring(0, 3);
		String mnc = device_imsi.substring(3, 6);
		String tempStr1 = "0";
		String imsi_eap = tempStr1 + device_imsi + "@" + "nai.epc.mnc" + mnc + ".mcc" + mcc + ".3gppnetwork.org";
		return imsi_eap;
	}
	
	private static String byteArraytoHex(byte[] data) {
		StringBuilder sb = new StringBuilder(data.length * 2);
		for (int i = 0; i < data.length; i++) {
			// Values below 16 get a leading zero so each byte is exactly two hex digits, e.g. 10
			// becomes "0a".
			if ((data[i] & 0xFF) < 16) {
				sb.append("0");
			}
			sb.append(java.lang.Long.toString(data[i] & 0xFF, 16));
		}
		return sb.toString();
	}

	/**
	 * Builds the base64 encoded aka-challenge-resp from the base64 encoded challenge value and the password.
	 * Returns null when an input is empty or the challenge or the JNI result is malformed.
	 */
	public static String getSESResponse(String based64encodedValue,String password) {
		if ("".equals(based64encodedValue)||based64encodedValue==null) {
			return null;
		}
		if ("".equals(password)||password == null) {
			return null;
		}
		byte[] readPart;
		byte[] bufferB = new byte[40];
		String respResult = null;
		byte[] readArray = Base64.decode(based64encodedValue);
		// Input under 53 decoded bytes is rejected before any fixed offset is read.
		if (readArray.length < 53) {
			LogUtil.LogMe("the based64encodedValue  length is less than 53,just give up...");
			return null;
		}
		//fixed value
		bufferB[0] = 0x02;
		bufferB[1] = 0x02;
		bufferB[2] = 0x00;
		bufferB[3] = 0x28;
		bufferB[4] = 0x17;
		bufferB[5] = 0x01;
		bufferB[6] = 0x00;
		bufferB[7] = 0x00;
		bufferB[8] = 0x03;
		bufferB[9] = 0x03;
		bufferB[10] = 0x00;
		bufferB[11] = 0x40;
		
		// Bytes 2 to 9 of the decoded challenge go to positions 12 to 19.
		System.arraycopy(readArray, 2, bufferB, 12, 8);
		
		bufferB[20] = 0x0B;
		bufferB[21] = 0x05;
		bufferB[22] = 0x00;
		bufferB[23] = 0x00;
		
		byte[] ck;
		byte[] ik;
		byte ckLength;
		byte ikLength;
		String ck_hex;
		String ik_hex;
		String bufferB_hex;
		
		// Each length is one signed byte just before its data, with ck starting at 11 and ik at
		// 28. A negative length or one past the end returns null. For example, ckLength 50 with 53
		// bytes fails, since 61 > 53.
		ckLength = readArray[10];
		ikLength = readArray[27];
		if (ckLength < 0 || 11 + ckLength > readArray.length
				|| ikLength < 0 || 28 + ikLength > readArray.length) {
			LogUtil.LogMe("the ck or ik length in based64encodedValue is out of range,just give up...");
			return null;
		}
		ck = new byte[ckLength];
		ik = new byte[ikLength];
		int frompos = 11;
		
		LogUtil.LogMe("the length of ck is:" + ckLength);
		for (int i = 0; i < ck.length; i++) {
			ck[i] = readArray[frompos];
			frompos++;
		}
		
		LogUtil.LogMe("===================ck==========================");
		printme(ck,"ck");
		LogUtil.LogMe("===================ck==========================");
		
		
		frompos = 28;

		LogUtil.LogMe("the length of ik is:" + ikLength);
		for (int i = 0; i < ik.length; i++) {
			ik[i] = readArray[frompos];
			frompos++;
		}
		
		LogUtil.LogMe("===================ik==========================");
		printme(ik,"ik");
		LogUtil.LogMe("===================ik==========================");
		
		// The native call takes lowercase hex strings with a 0x prefix, two digits per byte.
		ck_hex = "0x"+byteArraytoHex(ck);
		ik_hex = "0x"+byteArraytoHex(ik);
		bufferB_hex = "0x"+byteArraytoHex(bufferB);
		
		LogUtil.LogMe("the bufferB is:" + bufferB_hex);

		readPart = JNIAgent.getAkaChallengeRsp(password, ck_hex, ik_hex, bufferB_hex);
		LogUtil.LogMe("the length of read part is:" +readPart.length);
		printme(readPart,"readPart");
		// Only a 16-byte result is accepted, and it fills positions 24 to 39, the end of the
		// buffer.
		if (readPart.length != 16) {
			LogUtil.LogMe("the length of read part is not 16,something wrong in JNI layer,give up!");
			return null;
		}else {
			//move to the 24th index
			int indexBsource = 24;
			for (int i = 0; i < readPart.length; i++) {
				bufferB[indexBsource] = readPart[i];
				indexBsource++;
			}
		}
		
		printme(bufferB,"finale value");
		//finally base64encode for finale part.
		 respResult = new String(Base64.encode(bufferB));
		 LogUtil.LogMe("the final aka-challenge-resp is ready");
		return respResult;
	}
	
	
	private static void printme(byte[] data, String name) {

		if (data == null || data.length == 0) {
			return;
		}
		for (byte b : data) {
		}
	}
	
	/**
	 * Reads the stream as UTF-8 line by line and ends every line with a newline, even the last
	 * one. On an encoding or read error, the message goes to response.onResponse and the method
	 * returns null. The reader is closed whenever it was created.
	 */
	public static String streamReader(InputStream stream,NetWorkResponse response) {
		StringBuilder stringBuilder = new StringBuilder();
		BufferedReader reader = null;
		try {
			reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
			String inputLine;
			while((inputLine = reader.readLine()) != null) {
				stringBuilder.append(inputLine);
				stringBuilder.append("\n");
			}
			return stringBuilder.toString();
		} catch (UnsupportedEncodingException e) {
			String exceppitonSupport = "the UnsupportedEncodingException: " + e.getMessage() + " in streamReader A!";
			LogUtil.LogMe(exceppitonSupport);
			response.onResponse(exceppitonSupport, null);
		} catch (IOException e) {
			String ioException = "the IOException: " + e.getMessage() + " in streamReader B!";
			LogUtil.LogMe(ioException);
			response.onResponse(ioException, null);
		}finally {
		if (reader != null) {
			try {
				reader.close();
			} catch (IOException e) {
				final String ioexceptionC =  "the IOException: " + e.getMessage() + " in streamReader C!";
				LogUtil.LogMe(ioexceptionC);
				response.onResponse(ioexceptionC, null);
				return null;
			}
		}
	}
	return null;
	}
}
