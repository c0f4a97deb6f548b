/*
 * Converts location requests between three forms: request parameters, the v56 request value
 * object, and a protocol message that carries the body as raw bytes. convert builds a V56Request
 * from RequestParams by having one helper fill each body section. encode writes that payload
 * through a ByteWriter and compresses it when the primary message's compressed flag is set. decode
 * undoes this: it optionally decompresses, then reads the bytes back through a ByteReader into a
 * V56RequestBody. Exceptions raised while converting a body are caught and turned into an error
 * code on the returned object, and the one shared instance keeps no state between calls.
 */
package com.autonavi.aps.protocol.aps.impl.v56.converter;

import com.autonavi.aps.protocol.aps.common.constant.ProtocolConstant;
import com.autonavi.aps.protocol.aps.common.enums.ErrorCode;
import com.autonavi.aps.protocol.aps.common.protocol.Message2;
import com.autonavi.aps.protocol.aps.common.protocol.Payload;
import com.autonavi.aps.protocol.aps.common.protocol.ProtocolConverter;
import com.autonavi.aps.protocol.aps.common.util.CompressUtil;
import com.autonavi.aps.protocol.aps.common.util.FieldUtils;
import com.autonavi.aps.protocol.aps.impl.v56.codec.ByteReader;
import com.autonavi.aps.protocol.aps.impl.v56.codec.ByteWriter;
import com.autonavi.aps.protocol.aps.impl.v56.codec.V56RequestBody;
import com.autonavi.aps.protocol.aps.impl.v56.vo.V56Request;
import com.autonavi.aps.protocol.aps.request.model.fields.CellFieldMap;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.BluetoothFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellCollection;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellField;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellField2;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellFieldList2;
import com.autonavi.aps.protocol.aps.request.model.fields.context.ContextFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.location.FieldGroup;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiField;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiFieldList;
import com.autonavi.aps.protocol.aps.request.model.message.ProtocolMessage;
import com.autonavi.aps.protocol.aps.request.model.params.RequestParams;
import com.autonavi.aps.protocol.aps.request.model.result.ResponseModel;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p/>
 * description：Aps56协议转换对象
 */
public final class ApsV56Codec extends ProtocolConverter {

    @Override
    public final Message2 encode(Payload v) {
        // The cast happens before any try block, so a Payload that is not a V56Request throws
        // ClassCastException to the caller instead of producing an error code.
        return toMessage((V56Request) v);
    }

    @Override
    public final Payload decode(Message2 m) {
        // As in encode, the cast to ProtocolMessage sits outside the error handling, so any other
        // Message2 type throws instead of producing a decode error code.
        return toVo((ProtocolMessage) m);
    }

    @Override
    public final ResponseModel convert(RequestParams m) {
        // Build failures do not throw from here; they come back as a V56Request carrying
        // REQ_ENC_ERROR and possibly no payload.
        return buildVo(m);
    }

    /*****************************************************************************
     ***************************  Inner Class                                      ***
     *****************************************************************************/

    /**
     * 静态内部类持有单例
     */
    private static final class SingletonHolder {
        /**
         * The holder class is only initialised when getInstance first reads this field, and JVM
         * class initialisation makes that creation happen once even under concurrent calls.
         */
        private final static ApsV56Codec INSTANCE = new ApsV56Codec();
    }


    /*****************************************************************************
     ***************************  Static Method                                    ***
     *****************************************************************************/

    /**
     * 获取类的实例方法
     *
     * @return Protocol instance
     */
    public static ApsV56Codec getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Both header messages are copied before the try block, so the returned object keeps them even
     * when the body cannot be decoded.
     */
    private static V56Request toVo(final ProtocolMessage protocolMessage) {
        final V56Request ret = new V56Request();
        ret.setPrimaryMessage(protocolMessage.getPrimaryMessage());
        ret.setSecondaryMessage(protocolMessage.getSecondaryMessage());

        try {
            byte[] body = protocolMessage.getBody();
            // If decompression throws, the exception is swallowed and the original bytes are
            // passed to the reader unchanged.
            if (protocolMessage.getPrimaryMessage().isCompressed()) {
                try {
                    body = CompressUtil.decompress(body);
                } catch (Exception ignored) {
                }
            }

            // The reader is bounded by the full body length, and read returns the populated body
            // object, which is cast back to V56RequestBody.
            final ByteReader reader = ByteReader.of(body, body.length);
            final V56RequestBody payload = (V56RequestBody) new V56RequestBody().read(reader);

            // 设置转换好的body
            ret.setPayload(payload);
        } catch (Exception ignore) {
            // 捕获所有的转换异常，并将异常类型设为RES_DEC_ERROR
            ret.setErrorCode(ErrorCode.RES_DEC_ERROR);
        }

        // 返回转换后的对象
        return ret;
    }

    /**
     * Mirrors toVo in reverse: headers are copied outside the try, and the body is serialised and
     * optionally compressed inside it.
     */
    private static ProtocolMessage toMessage(final V56Request v) {
        // 构造对象
        final ProtocolMessage ret = new ProtocolMessage();
        ret.setPrimaryMessage(v.getPrimaryMessage());
        ret.setSecondaryMessage(v.getSecondaryMessage());

        // Any failure in this block, including a null payload throwing NullPointerException at
        // write, ends in RES_ENC_ERROR with no body set on the message.
        try {
            // 处理body
            final ByteWriter writer = new ByteWriter();
            // 向Writer写入数据
            v.getPayload().write(writer);

            // 获取body字节流
            byte[] body = writer.toBytes();
            // 获取压缩位
            if (v.getPrimaryMessage().isCompressed()) {
                // The compression decision uses the same primary-message flag that toVo checks, so
                // both sides agree on whether the body bytes are compressed.
                try {
                    body = CompressUtil.compress(body);
                } catch (Exception e) {
                    // A compression failure is rethrown as CompressException so that it reaches
                    // the outer catch and becomes RES_ENC_ERROR rather than sending uncompressed
                    // bytes.
                    throw new ProtocolConstant.CompressException();
                }
            }
            // The body is assigned only after writing and compression both succeed, so a message
            // with an error code never carries a partial body.
            ret.setBody(body);
        } catch (Exception ignore) {
            // 捕获所有的转换异常，并将异常类型设为RES_ENC_ERROR
            ret.setErrorCode(ErrorCode.RES_ENC_ERROR);
        }

        // 返回转换后的对象
        return ret;
    }

    /**
     * 构造发送协议对应的库格式
     *
     * @param paramInfo 请求参数
     * @return aps56协议内容
     */
    private static V56Request buildVo(RequestParams paramInfo) {
        // Unlike toVo, the header copy is inside the try, so a failure anywhere, headers included,
        // yields REQ_ENC_ERROR.
        final V56Request ret = new V56Request();

        try {
            ret.setPrimaryMessage(paramInfo.getPrimaryMessage());
            ret.setSecondaryMessage(paramInfo.getSecondaryMessage());

            // 构造请求体
            final V56RequestBody payload = new V56RequestBody();
            // 设置设备信息
            payload.deviceInfo = buildDeviceInfo(paramInfo);

            // 设置CellEntry列表信息
            List<V56RequestBody.CellEntry> cellList = buildCellList(paramInfo);
            // Cell and Wi-Fi entries are appended to lists the payload already holds, while the
            // Bluetooth list, base info, location and cell group below replace the payload's
            // fields outright.
            payload.cellList.addAll(cellList);

            // 设置WifiEntry列表信息
            List<V56RequestBody.WifiEntry> wifiList = buildWifiList(paramInfo);
            payload.wifiList.addAll(wifiList);

            // 设置蓝牙信息
            List<V56RequestBody.BluetoothEntry> blueList = buildBluetoothList(paramInfo);
            payload.bluetoothList = blueList;

            // 设置手机信息
            V56RequestBody.BaseInfo baseInfo = buildBaseInfo(paramInfo);
            payload.baseInfo = baseInfo;
            //设置Location信息
            V56RequestBody.LocationInfo2 locInfo = buildLocation(paramInfo);
            payload.location = locInfo;

            // 设置基站Tag
            V56RequestBody.CellGroup groups = buildCellData(paramInfo);
            payload.cellGroup = groups;

            // Extra data is attached only when it is non-null and has at least one byte; an empty
            // array leaves the payload's own value in place.
            if (paramInfo.getExtraData() != null && paramInfo.getExtraData().length != 0) {
                payload.extraData = paramInfo.getExtraData();
            }

            // 更新内容
            ret.setPayload(payload);
        } catch (Exception ignore) {
            ret.setErrorCode(ErrorCode.REQ_ENC_ERROR);
        }

        // 返回对象
        return ret;
    }


    /**
     * 设置基本信息
     *
     * @param paramInfo 请求参数
     * @return 基本信息域
     */
    private static V56RequestBody.BaseInfo buildBaseInfo(RequestParams paramInfo) {
        // Model, OS, app name, SDK and collector versions and the ids are copied as given, while
        // IMEI, IMSI and network operator are set only when FieldUtils reports them non-empty.
        V56RequestBody.BaseInfo info = new V56RequestBody.BaseInfo();

        info.model = paramInfo.getModel();
        info.os = paramInfo.getOs();
        info.appName = paramInfo.getAppName();

        if (FieldUtils.isNotEmpty(paramInfo.getImeiId())) {
            info.imei = paramInfo.getImeiId();
        }

        if (FieldUtils.isNotEmpty(paramInfo.getImsi())) {
            info.imsi = paramInfo.getImsi();
        }

        if (paramInfo.getWifiInfo() != null) {
            // The Wi-Fi info object is stored as its toString text, not as structured fields.
            info.wifiInfo = paramInfo.getWifiInfo().toString();
        }

        info.sdkVer = paramInfo.getSdkVer();
        info.colVer = paramInfo.getColVer();

        info.utdId = paramInfo.getUtdId();
        info.sn = paramInfo.getSn();
        info.oaid = paramInfo.getOaid();

        if (FieldUtils.isNotEmpty(paramInfo.getNetworkOperator())) {
            info.networkOperator = paramInfo.getNetworkOperator();
        }

        info.adiu = paramInfo.getAdiu();


        return info;
    }


    /**
     * 设置传感器、Context信息域
     *
     * @param params 请求参数
     * @return 传感器、Context信息域
     */
    private static V56RequestBody.CellGroup buildCellData(RequestParams params) {
        // Gathers the fingerprint, cell data and sensor info, the typed cell records, the context
        // tags and the neighbour cells into one CellGroup; each part is left unset when its source
        // is absent.
        V56RequestBody.CellGroup info = new V56RequestBody.CellGroup();

        // 设置搜索指纹信息
        if (params.getSearchFingerprint() != null) {
            // Only the wrapped value is kept, not the fingerprint object itself.
            info.fingerprint = params.getSearchFingerprint().getValue();
        }
        // 设置上一次GPS精确信息
        if (params.getCellData() != null) {
            info.cellData = params.getCellData().getValue();
        }
        // 设置传感器信息
        if (params.getSensorInfo() != null) {
            info.sensorInfo = params.getSensorInfo();
        }

        // The list is read once here, but the loop below is entered only after a null check on the
        // getter.
        CellFieldList cells = params.getCellFieldList();
        // 构造CellEntry列表
        if (params.getCellFieldList() != null) {
            final List<V56RequestBody.CellEntry> list = new ArrayList<V56RequestBody.CellEntry>();
            for (CellFieldList.CellRecord cell : cells) {
                V56RequestBody.CellEntry item = new V56RequestBody.CellEntry();
                // Kinds 1, 3, 4 and 5 copy lac, tcr and act, while kind 2 copies only tcr and
                // moves sid, nid and bid into a CellExtra. Each sets flags to the kind, 0 and the
                // connected bit; a connected kind 3 record gives packFlags(3, 0, 1).
                switch (cell.getKind()) {
                    case 1:
                        CellFieldList.CellRecordKind1 cell1 = (CellFieldList.CellRecordKind1) cell;
                        item.lac = cell1.getLac();
                        item.tcr = cell1.getTcr();
                        item.act = cell1.getAct();
                        item.flags = FieldUtils.packFlags((byte) 1, (byte) 0, cell1.isConnected() ? (byte) 1 : (byte) 0);
                        break;
                    case 2:
                        CellFieldList.CellRecordKind2 cell2 = (CellFieldList.CellRecordKind2) cell;
                        item.tcr = cell2.getTcr();
                        item.flags = FieldUtils.packFlags((byte) 2, (byte) 0, cell2.isConnected() ? (byte) 1 : (byte) 0);
                        V56RequestBody.CellExtra pro2 = new V56RequestBody.CellExtra();
                        pro2.sid = cell2.getSid();
                        pro2.nid = cell2.getNid();
                        pro2.bid = cell2.getBid();
                        item.extra = pro2;

                        break;
                    case 3:

                        CellFieldList.CellRecordKind3 cell3 = (CellFieldList.CellRecordKind3) cell;
                        item.lac = cell3.getLac();
                        item.tcr = cell3.getTcr();
                        item.act = cell3.getAct();
                        item.flags = FieldUtils.packFlags((byte) 3, (byte) 0, cell3.isConnected() ? (byte) 1 : (byte) 0);
                        break;
                    case 4:
                        CellFieldList.CellRecordKind4 cell4 = (CellFieldList.CellRecordKind4) cell;
                        item.lac = cell4.getLac();
                        item.tcr = cell4.getTcr();
                        item.act = cell4.getAct();
                        item.flags = FieldUtils.packFlags((byte) 4, (byte) 0, cell4.isConnected() ? (byte) 1 : (byte) 0);
                        break;
                    case 5:
                        CellFieldList.CellRecordKind5 cell5 = (CellFieldList.CellRecordKind5) cell;
                        item.lac = cell5.getLac();
                        item.tcr = cell5.getTcr();
                        item.act = cell5.getAct();
                        item.flags = FieldUtils.packFlags((byte) 5, (byte) 0, cell5.isConnected() ? (byte) 1 : (byte) 0);
                        break;
                    default:
                        // An unrecognised kind still appends an entry, but with default fields and
                        // no flags assigned.
                        break;
                }
                list.add(item);
            }
            info.cellRecords = list;
        }

        // 构造邻居tag
        ContextFieldList tag = params.getAppContext();
        if (tag != null) {
            // An empty tag list leaves contextTags unset rather than setting an empty list.
            if (tag.size() > 0) {
                final List<V56RequestBody.NeighborEntry> entries = new ArrayList<V56RequestBody.NeighborEntry>();
                for (final ContextFieldList.ContextItem item : tag) {
                    V56RequestBody.NeighborEntry entry = new V56RequestBody.NeighborEntry();

                    // Degrees are scaled to millionths of a degree; a latitude of 39.9042 becomes
                    // 39904200.0, which rounds to 39904200.
                    double lat = item.getLatitude() * 1e6;
                    double lng = item.getLongitude() * 1e6;

                    // Math.round on a double returns a long, and the cast to int is exact for
                    // coordinates within ±180 degrees, since 180e6 is below Integer.MAX_VALUE.
                    entry.latitude = (int) Math.round(lat);
                    entry.longitude = (int) Math.round(lng);
                    entry.accuracy = item.getAccuracy();
                    // The type code is narrowed to a byte for the wire entry.
                    entry.type = item.getType().getCode().byteValue();
                    entry.time = item.getTime();

                    entries.add(entry);
                }
                info.contextTags = entries;
            }
        }

        // 构造邻居基站
        CellFieldMap coll = params.getNeighbourCell();
        if (coll != null) {
            if (coll.size() > 0) {
                final List<V56RequestBody.NeighborEntry> entries = new ArrayList<V56RequestBody.NeighborEntry>();

                for (final CellFieldMap.CellItem item : coll) {
                    V56RequestBody.NeighborEntry entry = new V56RequestBody.NeighborEntry();

                    // Neighbour cell coordinates are copied as they are, without the 1e6 scaling
                    // applied to context tags.
                    entry.latitude = item.getLatitude();
                    entry.longitude = item.getLongitude();
                    entry.accuracy = item.getAccuracy();
                    // The cell type is mapped to a wire code by the static helper on CellItem
                    // rather than by reading a code off the type.
                    entry.type = CellFieldMap.CellItem.toTypeCode(item.getType());
                    entry.time = item.getTime();

                    entries.add(entry);
                }

                info.neighbourCells = entries;
            }
        }

        return info;
    }


    /**
     * 设置基站位置信息
     *
     * @param params 请求参数
     * @return 位置信息域
     */
    private static V56RequestBody.LocationInfo2 buildLocation(RequestParams params) {
        // A LocationInfo2 is always returned; with no service context, its fields keep their
        // defaults.
        V56RequestBody.LocationInfo2 info = new V56RequestBody.LocationInfo2();

        FieldGroup location = params.getServiceContext();
        if (location != null) {
            info.longitude = location.getLongitude();
            info.latitude = location.getLatitude();
            info.accuracy = location.getAccuracy();
            info.time = location.getTime();
        }

        return info;
    }

    /**
     * 设置WIFI信息域
     *
     * @param params 请求参数
     * @return WIFI信息域
     */
    private static List<V56RequestBody.WifiEntry> buildWifiList(RequestParams params) {
        // The connected Wi-Fi, when present, is added first, followed by each scanned access point
        // in iteration order.
        List<V56RequestBody.WifiEntry> list = new ArrayList<V56RequestBody.WifiEntry>();
        WifiField wifi = params.getCurrentWifi();
        if (wifi != null) {
            V56RequestBody.WifiEntry current = new V56RequestBody.WifiEntry();
            // The MAC is taken from the field's wrapped value and passed through
            // FieldUtils.encodeValue before storing.
            current.mac = FieldUtils.encodeValue(wifi.getMac().getValue());
            current.rssi = wifi.getRssi();
            String value2 = wifi.getSsid();
            // An empty SSID leaves the entry's ssid at its default, and scanned items below follow
            // the same rule.
            if (FieldUtils.isNotEmpty(value2)) {
                current.ssid = value2;
            }
            current.frequency = wifi.getFrequency();
            // The current Wi-Fi's flags pack its connected bit and its own flag byte, while
            // scanned entries get flags 0.
            current.flags = FieldUtils.packFlags(wifi.isConnected() ? (byte) 1 : (byte) 0, wifi.getFlag());

            list.add(current);
        }

        final WifiFieldList wifis = params.getWifiAccessPoint();
        if (wifis != null) {
            if (wifis.size() > 0) {
                for (final WifiFieldList.WifiItem w : wifis) {
                    V56RequestBody.WifiEntry item = new V56RequestBody.WifiEntry();

                    item.mac = FieldUtils.encodeValue(w.getMac().getValue());
                    item.rssi = w.getRssi();

                    String bssid = w.getSsid();
                    if (FieldUtils.isNotEmpty(bssid)) {
                        item.ssid = bssid;
                    }

                    item.frequency = w.getFrequency();
                    // Age is set only for scanned access points; the current Wi-Fi entry keeps the
                    // default age.
                    item.age = w.getAge();
                    item.flags = 0;
                    list.add(item);
                }
            }
        }

        return list;
    }

    /**
     * 设置CELL信息域
     *
     * @param params 请求参数
     * @return CELL信息域
     */
    private static List<V56RequestBody.CellEntry> buildCellList(RequestParams params) {
        // Entries appear in a fixed order: current cell, current CellField2, serving cells, then
        // collected cells. Their flags tell these sources apart.
        List<V56RequestBody.CellEntry> list = new ArrayList<V56RequestBody.CellEntry>();

        com.autonavi.aps.protocol.aps.request.model.fields.cell.CellField mCellField1 = params.getCurrentCell();
        if (mCellField1 != null) {
            V56RequestBody.CellEntry current = new V56RequestBody.CellEntry();
            fillCellField(mCellField1, current);
            // Current cells pack their own kind, 0 and 1, so a kind 2 current cell gets
            // packFlags(2, 0, 1).
            current.flags = FieldUtils.packFlags(mCellField1.getKind(), (byte) 0, (byte) 1);
            list.add(current);
        }

        CellField2 cell2 = params.getCurrentCellField2();
        if (cell2 != null) {
            V56RequestBody.CellEntry current2 = new V56RequestBody.CellEntry();
            fillCellField2(cell2, current2);

            // Same flag pattern as the first current cell: the record's own kind, 0 and 1.
            current2.flags = FieldUtils.packFlags(cell2.getKind(), (byte) 0, (byte) 1);

            list.add(current2);
        }
        CellFieldList2 cellFieldList2 = params.getServingCell();
        if (cellFieldList2 != null) {
            if (cellFieldList2.size() > 0) {
                for (final CellFieldList2.CellSimpleItem cell2Item : cellFieldList2) {
                    V56RequestBody.CellEntry mCellEntry = new V56RequestBody.CellEntry();

                    mCellEntry.lac = cell2Item.getLac();
                    mCellEntry.act = cell2Item.getAct();
                    mCellEntry.txt = cell2Item.getTxt();
                    mCellEntry.tcr = cell2Item.getTcr();
                    // Serving cells always pack kind 1, 0 and 0, whatever radio type the item
                    // describes, and only lac, act, txt and tcr are copied.
                    mCellEntry.flags = FieldUtils.packFlags((byte) 1, (byte) 0, (byte) 0);

                    list.add(mCellEntry);
                }
            }
        }

        CellCollection items = params.getCellCollection();
        if (items != null) {
            if (items.size() > 0) {
                for (final CellCollection.CellCollectionItem cell : items) {
                    V56RequestBody.CellEntry mCellEntry = new V56RequestBody.CellEntry();

                    // Kind 1 also sets psc, ext1 and ext2 after filling. A kind outside 1 to 5
                    // fills nothing, but the entry is still flagged and appended.
                    if (1 == cell.getKind()) {
                        CellCollection.CellCollectionKind1 cellKind1 = (CellCollection.CellCollectionKind1) cell;
                        fillCollectionItem(cellKind1, mCellEntry);
                        mCellEntry.psc = cellKind1.getPsc();
                        mCellEntry.ext1 = cellKind1.getExt1();
                        mCellEntry.ext2 = cellKind1.getExt2();

                    } else if (2 == cell.getKind()) {
                        CellCollection.CellCollectionKind2 cellKind2 = (CellCollection.CellCollectionKind2) cell;
                        fillCollectionItem(cellKind2, mCellEntry);

                    } else if (3 == cell.getKind()) {
                        CellCollection.CellCollectionKind3 cellKind3 = (CellCollection.CellCollectionKind3) cell;
                        fillCollectionItem(cellKind3, mCellEntry);
                    } else if (4 == cell.getKind()) {
                        CellCollection.CellCollectionKind4 cellKind4 = (CellCollection.CellCollectionKind4) cell;
                        fillCollectionItem(cellKind4, mCellEntry);
                    } else if (5 == cell.getKind()) {
                        CellCollection.CellCollectionKind5 cellKind5 = (CellCollection.CellCollectionKind5) cell;
                        fillCollectionItem(cellKind5, mCellEntry);
                    }
                    // Collected cells use 1 as the middle flag; a connected kind 4 cell gives
                    // packFlags(4, 1, 1), and a disconnected one gives packFlags(4, 1, 0).
                    mCellEntry.flags = cell.isConnected() ? FieldUtils.packFlags(cell.getKind(), (byte) 1, (byte) 1) : FieldUtils
                            .packFlags(cell.getKind(), (byte) 1, (byte) 0);
                    list.add(mCellEntry);
                }
            }
        }

        return list;
    }

    /**
     * 填充Kind5协议
     *
     * @param cell5    Kind5对象
     * @param cellItem CellItem
     */
    private static void fillCollectionItem(CellCollection.CellCollectionKind5 cell5, V56RequestBody.CellEntry cellItem) {
        // Kind 5 passes its mcc, mnc, lac, act, txt, tcr, psc and ext values through the shared
        // setter, so its unknown-value handling matches the other kinds.
        setCellFields(cellItem, cell5.getMcc(), cell5.getMnc(), cell5.getLac(), cell5.getAct(), cell5.getTxt(), cell5.getTcr(), cell5.getPsc(), cell5.getExt1(), cell5.getExt2());
    }

    /**
     * 填充Kind4协议
     *
     * @param cell4    Kind4对象
     * @param cellItem CellItem
     */
    private static void fillCollectionItem(CellCollection.CellCollectionKind4 cell4, V56RequestBody.CellEntry cellItem) {
        // Kind 4 fills the same nine entry fields as kind 5 through the shared setter.
        setCellFields(cellItem, cell4.getMcc(), cell4.getMnc(), cell4.getLac(), cell4.getAct(), cell4.getTxt(), cell4.getTcr(), cell4.getPsc(), cell4.getExt1(), cell4.getExt2());
    }

    /**
     * 填充字段
     *
     * @param item cellItem
     * @param mcc  MCC信息
     * @param mnc  MNC信息
     * @param lac  LAC信息
     * @param act  ACT信息
     * @param txt  TXT信息
     * @param tcr  TCR信息
     * @param psc  PSC信息
     * @param ext1 EXT1信息
     * @param ext2 EXT2信息
     */
    private static void setCellFields(V56RequestBody.CellEntry item, int mcc, int mnc,
                                     long lac, int act, byte txt, int tcr,
                                     int psc, int ext1, int ext2) {
        // Integer.MAX_VALUE marks an unknown mcc, mnc or act and is written as 0xffff (65535). An
        // mcc of 460 stays 460, and MAX_VALUE becomes 65535.
        item.mcc = mcc == Integer.MAX_VALUE ? 0xffff : mcc;
        item.mnc = mnc == Integer.MAX_VALUE ? 0xffff : mnc;
        // The remaining fields are copied unchanged, so a MAX_VALUE in lac, tcr, psc or ext is not
        // translated.
        item.lac = lac;
        item.act = act == Integer.MAX_VALUE ? 0xffff : act;
        item.txt = txt;
        item.tcr = tcr;
        item.psc = psc;
        item.ext1 = ext1;
        item.ext2 = ext2;
    }

    /**
     * 填充Kind3协议
     *
     * @param cell3    Kind3对象
     * @param cellItem CellItem
     */
    private static void fillCollectionItem(CellCollection.CellCollectionKind3 cell3, V56RequestBody.CellEntry cellItem) {
        // Kind 3 fills the same nine entry fields through the shared setter, so an unknown mcc
        // becomes 0xffff here as well.
        setCellFields(cellItem, cell3.getMcc(), cell3.getMnc(), cell3.getLac(), cell3.getAct(), cell3.getTxt(), cell3.getTcr(), cell3.getPsc(), cell3.getExt1(), cell3.getExt2());
    }

    /**
     * 填充CellField2
     *
     * @param cell2     CellField2基站
     * @param cellEntry CellEntry
     */
    private static void fillCellField2(CellField2 cell2, V56RequestBody.CellEntry cellEntry) {
        // CellField2 supplies no psc or ext values, so zero is passed for all three.
        setCellFields(cellEntry, cell2.getMcc(), cell2.getMnc(), cell2.getLac(), cell2.getAct(), cell2.getTxt(), cell2.getTcr(), 0, 0, 0);
    }

    /**
     * 填充CellField
     *
     * @param cell      当前基站
     * @param cellEntry CellEntry
     */
    private static void fillCellField(CellField cell, V56RequestBody.CellEntry cellEntry) {
        // 填充MCC
        cellEntry.mcc = cell.getMcc();

        // Only mcc, txt and tcr go directly onto the entry, and mcc is not translated from
        // MAX_VALUE. The bid, nid, sid and coordinates go into a CellExtra, and lac, mnc and act
        // are left at their defaults.
        V56RequestBody.CellExtra cellExtra = new V56RequestBody.CellExtra();
        cellExtra.bid = cell.getBid();
        cellExtra.nid = cell.getNid();
        cellExtra.sid = cell.getSid();
        cellExtra.longitude = cell.getLongitude();
        cellExtra.latitude = cell.getLatitude();

        cellEntry.extra = cellExtra;
        cellEntry.txt = cell.getTxt();
        cellEntry.tcr = cell.getTcr();
    }

    /**
     * 设置蓝牙信息域
     *
     * @param params 请求参数
     * @return 蓝牙信息域
     * @throws UnsupportedEncodingException 名称编码失败
     */
    private static List<V56RequestBody.BluetoothEntry> buildBluetoothList(RequestParams params)
            throws UnsupportedEncodingException {
        // Returns an empty list, never null, when there are no Bluetooth items, and that list
        // replaces the payload's Bluetooth list in buildVo.
        BluetoothFieldList bluetooths = params.getBluetoothList();
        List<V56RequestBody.BluetoothEntry> list = new ArrayList<V56RequestBody.BluetoothEntry>();
        if (bluetooths != null) {
            if (bluetooths.size() > 0) {
                for (final BluetoothFieldList.BluetoothItem bt : bluetooths) {
                    V56RequestBody.BluetoothEntry item = new V56RequestBody.BluetoothEntry();
                    // The address object's toString text is passed through FieldUtils.encodeValue.
                    item.address = FieldUtils.encodeValue(bt.getAddress().toString());
                    // 名称以UTF-8字节写入
                    if (FieldUtils.isNotEmpty(bt.getName())) {
                        // UTF-8 must be supported on every Java platform, so the declared
                        // UnsupportedEncodingException would only reach buildVo's catch as
                        // REQ_ENC_ERROR.
                        item.name = bt.getName().getBytes("UTF-8");
                    }
                    item.rssi = bt.getRssi();
                    item.txPower = bt.getTxPower();
                    item.major = bt.getMajor();
                    item.minor = bt.getMinor();
                    item.deviceClass = bt.getDeviceClass();
                    // A UUID is set only when non-empty; the beacon numbers, scan time and state
                    // values below are copied as they are.
                    if (FieldUtils.isNotEmpty(bt.getUuid())) {
                        item.uuid = bt.getUuid();
                    }
                    item.scanTime = bt.getScanTime();
                    item.connectable = bt.getConnectable();
                    item.bondState = bt.getBondState();
                    item.manufacturerId = bt.getManufacturerId();
                    list.add(item);
                }
            }
        }
        return list;
    }

    /**
     * 设置设备信息域
     *
     * @param params 请求参数
     * @return 设备信息域
     */
    private static V56RequestBody.DeviceInfo2 buildDeviceInfo(RequestParams params) {
        // The version and locate-type getters are dereferenced without null checks, so a missing
        // value throws and buildVo marks the request REQ_ENC_ERROR.
        V56RequestBody.DeviceInfo2 info = new V56RequestBody.DeviceInfo2();

        // 设置主版本号
        info.mainVersion = params.getMainVersion().getCode();
        // 设置子版本号
        info.subVersion = params.getSubVersion().getCode();
        // 设置定位类型
        info.locateType = params.getLocation().getCode();
        info.key = params.getKey();
        info.license = params.getLicense();
        info.src = params.getSrc();
        info.type = params.getType();

        // Same micro-degree scaling as context tags: a longitude of 116.4074 becomes 116407400.
        double lng = params.getLongitude() * 1e6;
        double lat = params.getLatitude() * 1e6;
        // 设置经度
        info.longitude = (int) Math.round(lng);
        // 设置纬度
        info.latitude = (int) Math.round(lat);
        // 设置SID
        info.sid = params.getSystemId();
        // 设置NID
        info.nid = params.getNetworkId();
        // 设置BID
        info.bid = params.getBaseStationId();
        // 设置ZONE
        info.zone = params.getPacketZoneId();
        // 设置MCC
        if (params.getCarrier() != null) {
            // MCC is set only when a carrier is present, and MNC only when non-empty; otherwise
            // both keep the DeviceInfo2 defaults.
            info.mcc = params.getCarrier().getMcc();
        }
        // 设置运营商MNC
        if (FieldUtils.isNotEmpty(params.getMnc())) {
            info.mnc = params.getMnc();
        }

        return info;
    }
}
