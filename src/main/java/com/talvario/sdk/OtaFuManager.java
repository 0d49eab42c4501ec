/*
 * Uploads a byte image to a Bluetooth LE device through one GATT service. lookupCharacteristics
 * must first resolve the control, data and optional fast-data characteristics, and performOta then
 * drives the whole exchange. performOta splits the image into 20-byte chunks, stores a checksum of
 * the whole image in the crc field, and writes single-opcode commands to the control
 * characteristic; checkResponse reads each reply's status byte. Image bytes go out on the data
 * characteristics, in groups of up to three with a per-group checksum when the fast
 * characteristics exist. The chunk array, the length and crc are instance fields that each update
 * rebuilds.
 */
package com.talvario.sdk;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.talvario.sdk.bluetooth.CmtBluetoothGatt;
import com.talvario.sdk.tuple.OtaResult;
import com.talvario.sdk.util.StringUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.UUID;

class OtaFuManager {

	/**
	 * Every command (prepare, length, group checksum, verification, abort) is written to this
	 * characteristic with writeAndWait, and the first byte of its reply is checked.
	 */
	private static final UUID CHARACTERISTIC_CONTROL_UUID = UUID.fromString("e3dd50bf-f7a7-4e99-838e-570a086c666b");
	private static final UUID CHARACTERISTIC_DATA_UUID = UUID.fromString("92e86c7a-d961-4091-b74f-2409e72efe36");
	/**
	 * These three are optional. If the first one is found, sendData uses fast mode and writes
	 * consecutive chunks to the three characteristics in turn.
	 */
	private static final UUID CHARACTERISTIC_FASTDATA_UUID_1 = UUID.fromString("92e86c7a-d961-4091-b74f-2409e72efe37");
	private static final UUID CHARACTERISTIC_FASTDATA_UUID_2 = UUID.fromString("92e86c7a-d961-4091-b74f-2409e72efe38");
	private static final UUID CHARACTERISTIC_FASTDATA_UUID_3 = UUID.fromString("92e86c7a-d961-4091-b74f-2409e72efe39");

	private final TagSynchronousAccess access;

	/**
	 * The image is cut into pieces of this size; the last piece is shorter when the length is not
	 * a multiple of 20.
	 */
	private static final int CHUNK_SIZE = 20;

	/**
	 * Lookup table for toHex, indexed by a 4-bit value from 0 to 15.
	 */
	protected static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	private BluetoothGattCharacteristic controlCharacteristic;
	private BluetoothGattCharacteristic dataCharacteristic;
	private BluetoothGattCharacteristic fastDataCharacteristicA;
	private BluetoothGattCharacteristic fastDataCharacteristicB;
	private BluetoothGattCharacteristic fastDataCharacteristicC;

	/**
	 * Running count of chunk writes, including chunks that are sent again; lookupCharacteristics
	 * and performOta reset it.
	 */
	private int chunksSent;
	/**
	 * Byte length of the current image. splitIntoChunks sets it, and bottomLength and sendLength
	 * read it afterwards.
	 */
	private long length = 0;
	private byte[][] chunks;
	private int chunkCount;

	/**
	 * Checksum of the whole image. verifyCrc fills it and sendVerification sends it later, so
	 * verifyCrc has to run first.
	 */
	private final OtaCrc crc = new OtaCrc();

	private static final String TAG = "OTAFUManager";

	public OtaFuManager(TagSynchronousAccess access) {
		this.access = access;
	}

	/**
	 * performOta calls this before writing any control command.
	 */
	private void enableNotifications(CmtBluetoothGatt gatt) throws Exception {
		gatt.setCharacteristicNotification(controlCharacteristic, true);
	}


	/**
	 * Returns false as soon as the service, the control characteristic or the data characteristic
	 * is missing. The fast-data lookups may each return null without making this fail.
	 */
	public boolean lookupCharacteristics(CmtBluetoothGatt gatt) {

		BluetoothGattService service = gatt.getService(UUID.fromString("9e5d1e47-5c13-43a0-8635-82ad38a1386f"));
		if (service == null) {
			CLog.e(TAG, "Can't find OTAFU service");
			return false;
		}
		controlCharacteristic = service.getCharacteristic(CHARACTERISTIC_CONTROL_UUID);
		if (controlCharacteristic == null) {
			CLog.e(TAG, "Can't find OTAFU Control characteristic");
			return false;
		}
		dataCharacteristic = service.getCharacteristic(CHARACTERISTIC_DATA_UUID);
		if (dataCharacteristic == null) {
			CLog.e(TAG, "Can't find OTAFU Data characteristic");
			return false;
		}

		fastDataCharacteristicA = service.getCharacteristic(CHARACTERISTIC_FASTDATA_UUID_1);
		fastDataCharacteristicB = service.getCharacteristic(CHARACTERISTIC_FASTDATA_UUID_2);
		fastDataCharacteristicC = service.getCharacteristic(CHARACTERISTIC_FASTDATA_UUID_3);

		// reset these since we may be reusing the OtaFuManager
		chunkCount = 0;
		chunksSent = 0;
		return true;
	}

	/**
	 * Runs the steps in a fixed order and stops at the first one that fails, returning that step's
	 * OtaResult; an exception is logged and mapped to UNKNOWN instead of being thrown.
	 * splitIntoChunks sets the chunks and length that every later step uses. The control
	 * characteristic found by lookupCharacteristics must already be set.
	 */
	public OtaResult performOta(byte[] content, byte[] expectedCrc, byte[] signature, int desiredFirmwareDeliberateAbortCount, CmtBluetoothGatt gatt) throws Exception {
		chunkCount = 0;
		chunksSent = 0;

		try {
			enableNotifications(gatt);
			if(!hasCrc(content)) {
				return OtaResult.INVALID_IMAGE;
			}
			if (!splitIntoChunks(content)) {
				return OtaResult.LOAD_FAILED;
			}
			if(!prepareFastOtaMode(desiredFirmwareDeliberateAbortCount)) {
				return OtaResult.FAILED_TO_PREPARE_FAST_OTA;
			}
			if (!sendPrepare()) {
				return OtaResult.FAILED_TO_SEND_PREPARE;
			}
			if (!verifyCrc(expectedCrc)) {
				return OtaResult.CRC_MISMATCH;
			}
			if (!sendLength()) {
				return OtaResult.FAILED_TO_SEND_LENGTH;
			}
			if (!sendData()) {
				return OtaResult.FAILED_TO_SEND_DATA;
			}
			if (!sendVerification(signature)) {
				return OtaResult.FAILED_TO_SEND_VERIFICATION;
			}
			CLog.i(TAG, "OTAFU Successful.");
			return OtaResult.SUCCESS;
		} catch (Exception ex) {
			CLog.e(TAG, "performOTAFU", ex);
			return OtaResult.UNKNOWN;
		}
	}

	/**
	 * Rejects only a null array; the checksum itself is compared later, in verifyCrc.
	 */
	private boolean hasCrc(byte[] content) {
		return content != null;
	}


	/**
	 * A count from 1 to 16 sends that many prepare-then-abort pairs, and each command needs an OK
	 * reply. Any other count, including 0 and negative values, skips this step and succeeds. For
	 * example, a count of 3 makes six control writes before the real prepare.
	 */
	private boolean prepareFastOtaMode(int desiredFirmwareDeliberateAbortCount){

		CLog.i(TAG, "prepareFastOtaMode: desiredFirmwareDeliberateAbortCount=" + desiredFirmwareDeliberateAbortCount);

		if(desiredFirmwareDeliberateAbortCount <= 0 || desiredFirmwareDeliberateAbortCount > 16) {
			return true;
		}
		for(int i=0; i < desiredFirmwareDeliberateAbortCount; i++){
			if(!sendPrepare()) {
				return false;
			}
			if(!sendAbortOta()) {
				return false;
			}
		}
		return true;
	}


	private boolean sendPrepare() {
		try {
			CLog.i(TAG, "Sending Prepare");
			byte[] response = access.writeAndWait(controlCharacteristic, new byte[]{1}, TagSynchronousAccess.WriteMode.Authenticated);
			return checkResponse(response);
		} catch (Exception e) {
			CLog.e(TAG, "Error in sendPrepare: " + e.getMessage());
		}
		return false;
	}

	private boolean sendAbortOta() {
		try {
			CLog.i(TAG, "Sending AbortOta");
			byte[] response = access.writeAndWait(controlCharacteristic, new byte[]{7}, TagSynchronousAccess.WriteMode.Authenticated);
			return checkResponse(response);
		} catch (Exception e) {
			CLog.e(TAG, "Error sending AbortOta: " + e.getMessage());
		}
		return false;
	}

	private boolean verifyCrc(byte[] expectedCrc) {
		crc.reset();
		// Feeds the chunks in order, so the result is the checksum of the whole image. If update
		// returns false, the step fails.
		for (int i = 0; i < chunks.length; i++) {
			if(!crc.update(chunks[i])){
				return false;
			}
		}
		// With no expected checksum the step still succeeds after logging, and crc still holds the
		// computed value that sendVerification needs.
		if (expectedCrc != null) {
			if (Arrays.equals(crc.getChecksumBytes(), expectedCrc)) {
				CLog.v(TAG, "Calculated CRC matches server CRC.");
				return true;
			} else {
				CLog.e(TAG, "Calculated CRC does not match server CRC: " + toHex(crc.getChecksumBytes()) + " " + toHex(expectedCrc));
			}
		} else {
			CLog.e(TAG, "No CRC from server.");
			return true;
		}
		return false;
	}

	private boolean splitIntoChunks(byte[] content) {
		// Example: 45 bytes gives 45 / 20 = 2 full chunks with a remainder of 5, so a third chunk
		// of 5 bytes is added. Exactly 40 bytes gives two full chunks and no extra one.
		length = content.length;
		chunkCount = (int) (length / CHUNK_SIZE);

		if(bottomLength() == 0){
			chunks = new byte[chunkCount][CHUNK_SIZE];
		} else {
			chunkCount += 1;
			chunks = new byte[chunkCount][CHUNK_SIZE];
			chunks[chunkCount - 1] = new byte[(int)bottomLength()];
		}
		// The inner loop runs up to CHUNK_SIZE for every chunk, so the break on readOffset is what
		// keeps it from writing past the shorter last chunk; for 45 bytes, chunk 2 stops at j = 5.
		for (int i = 0; i < chunks.length; i++) {
			for (int j = 0; j < CHUNK_SIZE; j++) {
				int readOffset = i * CHUNK_SIZE + j;
				if (readOffset < length) {
					chunks[i][j] = content[i * CHUNK_SIZE + j];
				} else {
					break;
				}
			}
		}
		// With empty content chunkCount is 0, so chunks[-1] throws here, and the catch in
		// performOta turns that into UNKNOWN.
		CLog.i(TAG, "Length=" + length + " CCount=" + chunkCount + " last=" + chunks[chunkCount-1].length);
		return true;
	}

	/**
	 * The result is in the range 0 to 19, and 0 means the image fills its last chunk exactly.
	 */
	private long bottomLength() { // should be always less than CHUNK_SIZE
		return length % CHUNK_SIZE;
	}

	private boolean sendLength() {
		try {
			CLog.i(TAG, "Sending Length");
			// The command is opcode 2 followed by the length's low three bytes, least significant
			// first. Because it is written byte by byte, the buffer's byte-order setting has no
			// effect. A 300-byte image sends 2, 0x2C, 0x01, 0x00. Bits above 24 are dropped, so a
			// length of 2^24 is sent as zero.
			ByteBuffer o = ByteBuffer.allocate(4);
			o.order(ByteOrder.LITTLE_ENDIAN);
			o.put((byte) 2);
			o.put((byte) (length & 0xFF));
			o.put((byte) ((length >> 8) & 0xFF));
			o.put((byte) ((length >> 16) & 0xFF));
			byte[] response = access.writeAndWait(controlCharacteristic, o.array(), TagSynchronousAccess.WriteMode.Authenticated);
			return checkResponse(response);
		} catch (Exception e) {
			CLog.e(TAG, "Error in sendLength: " + e.getMessage());
		}
		return false;
	}

	private boolean sendData() {
		try {
			CLog.i(TAG, "Sending Data");

			OtaCrc cksum = new OtaCrc();  // not the same as 'crc' above
			boolean fast = fastDataCharacteristicA != null;
			// Starts true; the reply to the first group decides whether the device takes per-group
			// checksums.
			boolean useChunkCrc = true;

			// False only during the first pass, so an Illegal state reply can switch modes on that
			// pass alone.
			boolean dataLoop = false;

			int i = 0;
			int failCnt = 0;
			// Number of chunks written in the current pass. It is the group size in the checksum
			// command and the distance to rewind i on a retry.
			int currentChunksSent = 0;

			while (i < chunks.length) {
				if (fast) {
					// Created fresh for each pass, so it covers only this group. cksum, by
					// contrast, covers the whole image and is only logged.
					OtaCrc ccs = new OtaCrc();

					if (i < chunks.length) {
						chunksSent++;
						currentChunksSent++;
						ccs.update(chunks[i]);
						cksum.update(chunks[i]);
						boolean ok = access.write(fastDataCharacteristicA, chunks[i++], TagSynchronousAccess.WriteMode.Unencrypted);
						CLog.i(TAG, "Sending chunk " + (i - 1) + "/" + chunks.length + " got " + ok);
						if(!ok) {
							CLog.w(TAG, "Aborting OTA.");
							return false;
						}
					}
					if (i < chunks.length) {
						chunksSent++;
						currentChunksSent++;
						ccs.update(chunks[i]);
						cksum.update(chunks[i]);
						access.write(fastDataCharacteristicB, chunks[i++], TagSynchronousAccess.WriteMode.Unencrypted);
					}
					if (i < chunks.length) {
						chunksSent++;
						currentChunksSent++;
						ccs.update(chunks[i]);
						cksum.update(chunks[i]);
						access.write(fastDataCharacteristicC, chunks[i++], TagSynchronousAccess.WriteMode.Unencrypted);
					}

					if (useChunkCrc) {
						// Ten bytes: opcode 8, the group's chunk count, the index of its first
						// chunk as a little-endian int, then the group checksum, sized as 4 bytes
						// as in the verification command. Example: after chunks 3, 4 and 5, i is 6
						// and the offset sent is 6 - 3 = 3.
						ByteBuffer v = ByteBuffer.allocate(10);
						v.order(ByteOrder.LITTLE_ENDIAN);
						v.put((byte) 8);
						v.put((byte) (currentChunksSent));
						v.putInt(i - currentChunksSent); // offset of these chunks
						v.put(ccs.getChecksumBytes());
						byte[] response = access.writeAndWait(controlCharacteristic, v.array(), TagSynchronousAccess.WriteMode.Authenticated);
						if(response != null) {
							boolean aborted = false;
							// A first byte other than the codes handled below ends the transfer.
							// An empty reply throws here, and the outer catch returns false.
							if (response[0] == 0) {
								failCnt = 0;
							} else if (response[0] == 7) { // CRC failure
								// failCnt counts CRC failures in a row since the last OK reply.
								// The transfer aborts on the fourth; before that, i is rewound so
								// the same group is sent again.
								failCnt++;
								if (failCnt > 3) {
									CLog.i(TAG, "3 CRC failures - aborting");
									aborted = true;
								} else {
									CLog.i(TAG, "Chunk failed, retry");
									i -= currentChunksSent;
								}
							} else if (!dataLoop && response[0] == 2) {
								// an Illegal state answer to the first chunk crc means fastmode without chunk crc
								useChunkCrc = false;
								CLog.i(TAG, "Detected fastmode without chunk crc");
							} else {
								checkResponse(response);
								return false;
							}

							if (aborted) {
								// Overwrites the status so that checkResponse logs it as Pending
								// image before the step fails.
								response[0] = 11; // Pending image
								checkResponse(response);
								return false;
							}

						} else {
							return false;
						}
					}

					// Without per-group checksums, each pass adds a fourth chunk on the plain data
					// characteristic. The chunks of the pass that caused the switch are not sent
					// again.
					if (!useChunkCrc) {
						if (i < chunks.length) {
							chunksSent++;
							currentChunksSent++;
							access.write(dataCharacteristic, chunks[i++], TagSynchronousAccess.WriteMode.Unencrypted);
						}
					}

				} else {
					// Sends one chunk per pass on the data characteristic and stops at the first
					// failed write.
					chunksSent++;
					boolean ok = access.write(dataCharacteristic, chunks[i], TagSynchronousAccess.WriteMode.Unencrypted);
					CLog.i(TAG, "Sending chunk " + i + " got " + ok);
					if(!ok) {
						CLog.w(TAG, "Aborting OTA.");
						return false;
					}
					i++;
				}
				dataLoop = true;
				currentChunksSent = 0;
			}
			CLog.i(TAG, "final cksum = " + toHex(cksum.getChecksumBytes()));
			return true;
		} catch (Exception e) {
			CLog.e(TAG, "Error in sendData: " + e.getMessage());
		}
		return false;
	}

	private boolean sendVerification(byte[] signature) {
		String cmac = signature != null ? "not null" : "null";
		try {
			CLog.i(TAG, "Sending Verification, cmac " + cmac);

			// The buffer is 13 bytes with a signature (opcode 3, 4 checksum bytes, 8 signature
			// bytes) and 5 bytes without one. A longer signature overflows the buffer and the
			// catch returns false; a shorter one leaves zeros at the end.
			ByteBuffer o = ByteBuffer.allocate(signature != null ? 13 : 5);
			o.put((byte) 3);
			o.put(crc.getChecksumBytes());
			if (signature != null) {
				o.put(signature);
			}
			byte[] response = access.writeAndWait(controlCharacteristic, o.array(), TagSynchronousAccess.WriteMode.Authenticated);
			boolean result = checkResponse(response);

			if (!result) {
				CLog.e(TAG, "CRC failure: " + StringUtils.getHex(o.array()) + " cmac=" + StringUtils.getHex(signature));
			}
			return result;
		} catch (Exception e) {
			CLog.e(TAG, "Error in sendVerification: " + e.getMessage());
		}
		return false;
	}

	/**
	 * Returns true only for a non-empty reply whose first byte is 0. A null or empty reply fails
	 * without logging, and codes not listed, such as 3, are logged as Unknown.
	 */
	private boolean checkResponse(byte[] response) {
		if (response != null && response.length > 0) {
			String resultString;
			switch (response[0]) {
				case 0:
					resultString = "OK";
					break;
				case 1:
					resultString = "Unsupported command";
					break;
				case 2:
					resultString = "Illegal state";
					break;
				case 4:
					resultString = "Invalid image";
					break;
				case 5:
					resultString = "Invalid image size";
					break;
				case 6:
					resultString = "More data";
					break;
				case 7:
					resultString = "CRC failure";
					break;
				case 8:
					resultString = "Missing version stamp";
					break;
				case 9:
					resultString = "Wrong hardware version";
					break;
				case 10:
					resultString = "Would downgrade";
					break;
				case 11:
					resultString = "Pending image";
					break;
				default:
					resultString = "Unknown";
					break;
			}
			if (response[0] == 0) {
				CLog.i(TAG, "Response OK from tag OTA");
				return true;
			} else {
				CLog.e(TAG, "Response from tag OTA: " + resultString + " (" + response[0] + ")");
			}
		}
		return false;
	}

	/**
	 * Each byte becomes two uppercase digits, high nibble first; for example, 0xA7 gives "A7".
	 * Masking with 0xFF stops negative bytes from producing negative table indices.
	 */
	private static String toHex(byte[] bytes) {
		char[] hexChars = new char[bytes.length * 2];
		for ( int j = 0; j < bytes.length; j++ ) {
			int v = bytes[j] & 0xFF;
			hexChars[j * 2] = HEX_DIGITS[v >>> 4];
			hexChars[j * 2 + 1] = HEX_DIGITS[v & 0x0F];
		}
		return new String(hexChars);
	}


}
