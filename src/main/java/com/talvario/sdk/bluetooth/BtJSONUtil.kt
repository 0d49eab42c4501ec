/*
 * Converts between Gson JSON messages and Bluetooth objects. The builders produce outgoing
 * messages that carry central and peripheral MAC and port fields, plus a type taken from
 * BtMessageType. The FromJson readers pull fields from incoming objects and assemble GATT
 * services, characteristics, handle maps and scan results. The parsers build on each other: the
 * service list calls the service parser, which calls the characteristic parser, and the scan
 * result combines the record, RSSI and device readers over one object. Missing keys or wrong JSON
 * types surface as exceptions rather than defaults.
 */
package com.talvario.sdk.bluetooth

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.google.gson.JsonObject
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.UUID

class BtJSONUtil {
    companion object {
        /**
         * Shared body for most outgoing messages; callers add the type, and sometimes a handle or
         * data, afterwards. Gson keeps insertion order, so these four fields come before anything
         * added later.
         */
        private fun buildBaseJsonObject(pmac: String, cmac: String, pport: Int, cport: Int) : JsonObject {
            return JsonObject().apply {
                addProperty("central", cmac)
                addProperty("peripheral", pmac)
                addProperty("cport", cport)
                addProperty("pport", pport)
            }
        }

        @JvmStatic
        fun getBluetoothDeviceFromJson(jsonObject: JsonObject) : CmtBluetoothDevice {
            // Only the mac field is used to build the device.
            return CmtBluetoothDeviceMock(getMacFromJson(jsonObject))
        }

        @JvmStatic
        fun getCharFromJson(jsonObject: JsonObject) : BluetoothGattCharacteristic {
            // Both masks start empty and collect bits with OR, so repeated or unknown entries
            // change nothing.
            var properties = 0
            var permissions = 0

            val uuid = jsonObject["characteristic_uuid"].asString

            val propertiesArray = jsonObject["properties"].asJsonArray
            val length = propertiesArray.size()
            // The length check keeps the do-while from reading index 0 of an empty array; an empty
            // list yields a characteristic with no properties or permissions.
            if(length > 0) {
                var index = 0
                do {
                    val property = propertiesArray[index++].asString
                    // Matching is case-insensitive and locale-independent, so "Read" and "READ"
                    // both map to read. Notify and indicate add a property bit but no permission.
                    when(property.lowercase(Locale.ROOT)) {
                        "read" -> {
                            properties = properties or BluetoothGattCharacteristic.PROPERTY_READ
                            permissions = permissions or BluetoothGattCharacteristic.PERMISSION_READ
                        }

                        "write" -> {
                            properties = properties or BluetoothGattCharacteristic.PROPERTY_WRITE
                            permissions = permissions or BluetoothGattCharacteristic.PERMISSION_WRITE
                        }

                        "writewithoutresponse" -> {
                            properties = properties or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                            permissions = permissions or BluetoothGattCharacteristic.PERMISSION_WRITE
                        }

                        "notify" -> {
                            properties = properties or BluetoothGattCharacteristic.PROPERTY_NOTIFY
                        }

                        "indicate" -> {
                            properties = properties or BluetoothGattCharacteristic.PROPERTY_INDICATE
                        }
                        
                        else -> { }
                    }
                } while(index < length)
            }

            val characteristic = BluetoothGattCharacteristic(UUID.fromString(uuid), properties, permissions)
            // Write-without-response takes precedence over a plain write. For
            // ["Read","WriteWithoutResponse"] the characteristic gets READ and WRITE_NO_RESPONSE
            // properties, READ and WRITE permissions, and the no-response write type;
            // ["write","writewithoutresponse"] also ends with the no-response write type.
            if((properties and BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0) {
                characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            } else {
                characteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            }

            return characteristic
        }

        @JvmStatic
        fun getConnectRequestJsonString(pmac: String, cmac: String, cport: Int) : String {
            // Unlike the other builders, this one skips buildBaseJsonObject, sends no pport and
            // writes the type first.
            return JsonObject().apply {
                addProperty("type", BtMessageType.CONNECT.value)
                addProperty("central", cmac)
                addProperty("peripheral", pmac)
                addProperty("cport", cport)
            }.toString()
        }

        @JvmStatic
        fun getDataFromJson(jsonObject: JsonObject) : ByteArray {
            val hexData = jsonObject["data"].asString
            // The !! turns a null result from hexToBytes into a NullPointerException instead of
            // returning null.
            return StringUtil.hexToBytes(hexData)!!
        }

        @JvmStatic
        fun getDisconnectJsonString(pmac: String, cmac: String, pport: Int, cport: Int) : String {
            return buildBaseJsonObject(pmac, cmac, pport, cport).apply {
                addProperty("type", BtMessageType.DISCONNECT.value)
            }.toString()
        }

        @JvmStatic
        fun getDiscoverServicesRequestJsonString(pmac: String, cmac: String, pport: Int, cport: Int) : String {
            return buildBaseJsonObject(pmac, cmac, pport, cport).apply {
                addProperty("type", BtMessageType.DISCOVER.value)
            }.toString()
        }

        @JvmStatic
        fun getHandleFromJson(jsonObject: JsonObject) : Int {
            // Like the other single-field readers, this throws if the key is missing or its value
            // cannot be read as an int.
            return jsonObject["handle"].asInt
        }

        @JvmStatic
        fun getHandleMapFromJson(jsonObject: JsonObject) : Map<String, Int> {
            // Flattens every service's characteristics into one map from UUID string to handle; a
            // UUID seen twice keeps the handle of its last occurrence.
            val map = HashMap<String, Int>()

            val servicesArray = jsonObject.getAsJsonArray("services")
            val length = servicesArray.size()
            if(length > 0) {
                var index = 0
                do {
                    val service = servicesArray[index++].asJsonObject
                    val characteristics = service.getAsJsonArray("characteristics")
                    val characteristicsLength = characteristics.size()
                    if(characteristicsLength > 0) {
                        var characteristicsIndex = 0
                        do {
                            val characteristic = characteristics[characteristicsIndex++].asJsonObject
                            val uuid = characteristic["characteristic_uuid"].asString
                            val handle = characteristic["handle"].asInt
                            // Parsing and reprinting the UUID gives its canonical lowercase form,
                            // so keys match regardless of the case used in the JSON; a malformed
                            // UUID throws IllegalArgumentException.
                            map[UUID.fromString(uuid).toString()] = handle
                        } while(characteristicsIndex < characteristicsLength)
                    }
                } while(index < length)
            }

            return map
        }

        @JvmStatic
        fun getIndicateDoneJsonString(pmac: String, cmac: String, pport: Int, cport: Int, handle: Int) : String {
            return buildBaseJsonObject(pmac, cmac, pport, cport).apply {
                addProperty("handle", handle)
                addProperty("type", BtMessageType.INDICATE_DONE.value)
            }.toString()
        }

        @JvmStatic
        fun getKeepAliveJsonString(pmac: String, cmac: String, pport: Int, cport: Int) : String {
            return buildBaseJsonObject(pmac, cmac, pport, cport).apply {
                addProperty("type", BtMessageType.KEEPALIVE.value)
            }.toString()
        }

        @JvmStatic
        fun getMacFromJson(jsonObject: JsonObject) : String {
            return jsonObject["mac"].asString
        }

        @JvmStatic
        fun getPPortFromJson(jsonObject: JsonObject) : Int {
            return jsonObject["pport"].asInt
        }

        @JvmStatic
        fun getReadRequestJson(pmac: String, cmac: String, pport: Int, cport: Int, handle: Int) : String {
            return buildBaseJsonObject(pmac, cmac, pport, cport).apply {
                addProperty("type", BtMessageType.READ.value)
                addProperty("handle", handle)
            }.toString()
        }

        @JvmStatic
        fun getRssiFromJson(jsonObject: JsonObject) : Int {
            return jsonObject["rssi"].asInt
        }

        @JvmStatic
        fun getScanRecordFromJson(jsonObject: JsonObject) : CmtScanRecord {
            // The whole data field, decoded from hex, becomes the scan record bytes.
            return CmtScanRecordMock(getDataFromJson(jsonObject))
        }

        @JvmStatic
        fun getScanResultFromJson(jsonObject: JsonObject) : CmtScanResult {
            // Reads data, rssi and mac from the same object, so an incoming scan message needs all
            // three fields.
            return CmtScanResultMock(getScanRecordFromJson(jsonObject), getRssiFromJson(jsonObject), getBluetoothDeviceFromJson(jsonObject))
        }

        @JvmStatic
        fun getServiceFromJson(jsonObject: JsonObject) : BluetoothGattService {
            val uuid = jsonObject["service_uuid"].asString
            // Every parsed service is typed primary; no field is read for the service type.
            val service = BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY)
            val characteristicsArray = jsonObject["characteristics"].asJsonArray
            val length = characteristicsArray.size()
            if(length > 0) {
                var index = 0
                do {
                    val characteristicObject = characteristicsArray[index++].asJsonObject
                    // Characteristics are added in array order, each parsed with the same rules as
                    // getCharFromJson.
                    val characteristic = getCharFromJson(characteristicObject)
                    service.addCharacteristic(characteristic)
                } while(index < length)
            }

            return service
        }

        @JvmStatic
        fun getServicesListFromJson(jsonObject: JsonObject) : List<BluetoothGattService> {
            // The returned list keeps the order of the services array; an empty array gives an
            // empty list.
            val servicesArray = jsonObject["services"].asJsonArray
            val list = ArrayList<BluetoothGattService>()
            val length = servicesArray.size()
            if(length > 0) {
                var index = 0
                do {
                    val jsonObject = servicesArray[index++].asJsonObject
                    list.add(getServiceFromJson(jsonObject))
                } while(index < length)
            }

            return list
        }

        @JvmStatic
        fun getStatusFromJson(jsonObject: JsonObject) : Int {
            return jsonObject["status"].asInt
        }

        @JvmStatic
        fun getTypeFromJson(jsonObject: JsonObject) : BtMessageType {
            val typeString = jsonObject["type"].asString
            // Converting the string, including any value it does not recognise, is left to
            // BtMessageType.getTypeFromString.
            return BtMessageType.getTypeFromString(typeString)
        }

        @JvmStatic
        fun getWriteRequestJson(pmac: String, cmac: String, pport: Int, cport: Int, handle: Int, isWrite: Boolean, data: ByteArray) : String {
            return buildBaseJsonObject(pmac, cmac, pport, cport).apply {
                // isWrite selects the WRITE type; false sends the same handle and data as a
                // COMMAND message instead.
                if(isWrite) {
                    addProperty("type", BtMessageType.WRITE.value)
                } else {
                    addProperty("type", BtMessageType.COMMAND.value)
                }

                addProperty("handle", handle)
                // The payload travels as a hex string from StringUtil.getHex, matching the hex
                // form that getDataFromJson reads on the way in.
                addProperty("data", StringUtil.getHex(data, null))
            }.toString()
        }
    }
}
