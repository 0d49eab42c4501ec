package com.fenlazo.util.net;

import com.fenlazo.util.debug.Log;
import com.fenlazo.util.java.Conf;
import com.fenlazo.util.java.TimeUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

/**
 * Class for dumping bytes (a file, byte stream, or String) to a URL.
 */
public class Dumper {
	private String url;
	private String name;

	private String header;
	private String phoneNumber;
	private String tag;

	/**
	 * Construct a Dumper object for the given url and name.
	 * 
	 * @param url
	 * @param name
	 */
	public Dumper(String url, String name) {
		this.url = url;
		this.name = name;
		header = null;
		phoneNumber = null;
		tag = null;
	}

	/**
	 * Construct a Dumper object specifying the url to dump the bytes to.
	 * 
	 * @param url
	 */
	public Dumper(String url) {
		this(url, "Dumper");
	}

	/**
	 * Build a common header for all dump requests.
	 */
	private synchronized String buildHeader() {
		// The header is built once and cached. A tag or phone number set after the first dump does
		// not change it, and the timestamp stays fixed.
		if (header == null) {
			header = "ID";
			header += name + ":";
			if (tag != null) {
				header += "%%" + tag + "%%";
			}
			if (phoneNumber != null) {
				header += "##" + phoneNumber + "##";
			}
			header += "@@" + TimeUtil.now();
		}
		return header;
	}

	/**
	 * Set the phone number the dumps are associated with.
	 * 
	 * @param number
	 */
	public void setPhoneNumber(String number) {
		phoneNumber = number;
	}

	/**
	 * Set the tag for the dumps.
	 * 
	 * @param tag
	 */
	public void setTag(String tag) {
		this.tag = tag;
	}

	/**
	 * Dump a String with the given name.
	 * 
	 * @param name
	 *            a name associated with the String to be dumped - can be null
	 * @param text
	 *            a String to dump
	 * @return true on success, false otherwise
	 */
	public boolean dump(String name, String text) {
		// Uses the platform default charset.
		return dump(name, new ByteArrayInputStream(text.toString().getBytes()));
	}

	/**
	 * Dump a File.
	 * 
	 * @param file
	 *            the file to dump
	 * @return true on success, false otherwise
	 * @throws FileNotFoundException
	 */
	public boolean dump(File file) throws FileNotFoundException {
		// The stream is opened here, and dump(String, InputStream) closes it.
		return dump(file.getName(), new FileInputStream(file));
	}

	/**
	 * Dump a byte stream with the given name. Closes the stream on completion.
	 *
	 * @param name
	 *            name to associate with the stream
	 * @param in
	 *            the stream to dump
	 * @return true on success, false otherwise
	 */
	public boolean dump(String name, InputStream in) {
		boolean result = false;
		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			// Writes the header line into a buffer first, so it can be sent ahead of the body as
			// one stream.
			out.write((this.buildHeader() + "::RMS (recs=1) named:" + name + "\n").getBytes());

			// The request body is the header line followed by the caller's stream. Nothing is
			// copied, so the stream is read while the request is sent.
			SequenceInputStream in2 = new SequenceInputStream(new ByteArrayInputStream(out.toByteArray()), in);

			SimpleNetRequest req;
			// The gzip form only works for a POST with a body, and in2 is never null here.
			if (Conf.getBool("net.gzip", false)) {
				req = new GzipSimpleNetRequest(url, in2);
			} else {
				req = new SimpleNetRequest(url, in2);
			}

			// The dump counts as successful only when request() returns 2. Any other value gives
			// false.
			if (req.request() == 2) {
				result = true;
			}
		} catch (IOException e) {
			Log.w("dumping file " + name + ": " + e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
			// Closes the caller's stream on every path, including failures. Callers must not reuse
			// the stream after this call.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return result;
	}
}
