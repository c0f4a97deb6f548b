/*
 * Converts between wire messages and ResponseVo payloads, and builds a ProtocolBody from
 * RequestParams. toMessage serializes a body with ProtocolWriter and compresses it when the
 * header's compressed flag is set; toPayload reverses this with CompressUtil and ProtocolReader.
 * decodeResponse fills each ProtocolBody section (main info, cells, Wi-Fi, Bluetooth, cell
 * section, position, device) from the matching RequestParams getters. None of the three entry
 * points throws for a failure inside its try block; each catches the exception and records an
 * ErrorCode on the object it returns.
 */
package com.autonavi.aps.protocol.aps.impl.v55.converter;

import com.autonavi.aps.protocol.aps.common.converter.Message2;
import com.autonavi.aps.protocol.aps.common.converter.Payload;
import com.autonavi.aps.protocol.aps.common.constant.ProtocolConstant;
import com.autonavi.aps.protocol.aps.common.util.CompressUtil;
import com.autonavi.aps.protocol.aps.common.util.FieldUtils;
import com.autonavi.aps.protocol.aps.common.enums.ErrorCode;
import com.autonavi.aps.protocol.aps.impl.v55.codec.ProtocolBody;
import com.autonavi.aps.protocol.aps.impl.v55.codec.ProtocolReader;
import com.autonavi.aps.protocol.aps.impl.v55.codec.ProtocolWriter;
import com.autonavi.aps.protocol.aps.impl.v55.vo.ResponseVo;
import com.autonavi.aps.protocol.aps.request.model.params.RequestParams;
import com.autonavi.aps.protocol.aps.request.model.response.ResponseModel;
import com.autonavi.aps.protocol.aps.request.model.fields.CellFieldMap;
import com.autonavi.aps.protocol.aps.request.model.fields.lbs.FieldGroup;
import com.autonavi.aps.protocol.aps.request.model.fields.bluetooth.BluetoothFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellCollection;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellField;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellField2;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.cell.CellFieldList2;
import com.autonavi.aps.protocol.aps.request.model.fields.context.ContextFieldList;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiField;
import com.autonavi.aps.protocol.aps.request.model.fields.wifi.WifiFieldList;
import com.autonavi.aps.protocol.aps.request.model.message.ProtocolMessage;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Business protocol converter.
 */
public final class ProtocolConverter extends com.autonavi.aps.protocol.aps.common.converter.ProtocolConverter {

	/**
	 * The JVM initializes this holder only on the first getInstance call, so the single converter
	 * is created lazily, and class-initialization rules make that creation thread-safe.
	 */
	private static final class InstanceHolder {
		private static final ProtocolConverter instance = new ProtocolConverter();
	}

	/**
	 * Every call returns the same shared instance; the converter keeps no per-call fields, so
	 * callers on different threads share no mutable state through it.
	 */
	public static ProtocolConverter getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * The payload must be a ResponseVo; any other Payload type fails with ClassCastException here,
	 * outside encodeMessage's try block, so no error code is set.
	 */
	@Override
	public final Message2 toMessage(Payload payload) {
		return encodeMessage((ResponseVo) payload);
	}

	/**
	 * The message must be a ProtocolMessage; the cast happens before decodeMessage's error
	 * handling applies.
	 */
	@Override
	public final Payload toPayload(Message2 message) {
		return decodeMessage((ProtocolMessage) message);
	}

	/**
	 * The argument holds request parameters; the ResponseVo returned carries the assembled
	 * ProtocolBody, or REQ_ENC_ERROR with no body.
	 */
	@Override
	public final ResponseModel decodeResponse(RequestParams response) {
		return buildRequest(response);
	}

	@SuppressWarnings( { "ConstantConditions", "CatchMayIgnoreException" })
	private static ResponseVo decodeMessage(ProtocolMessage message) {
		ProtocolReader reader;
		// Header and error code are copied before the try block, so they survive on the result
		// even when body parsing fails and the error code is then replaced with RES_DEC_ERROR.
		ResponseVo res = new ResponseVo();
		res.setHeader(message.getHeader());
		res.setErrorCode(message.getErrorCode());
		try {
			byte[] protocolBody = message.getBody();
			// A null header throws here; the outer catch turns this into RES_DEC_ERROR, leaving
			// the body unset.
			if (message.getHeader().isCompressed()) {
				try {
					protocolBody = CompressUtil.decompress(protocolBody);
				} catch (Exception ignore) {
					// a body that cannot be decompressed is read as it is
				}
			}
			// The reader spans the whole array from offset 0: the inflated bytes if decompression
			// worked, otherwise the original body.
			reader = ProtocolReader.create(protocolBody, protocolBody.length);
			ProtocolBody body = (ProtocolBody) new ProtocolBody().readFrom(reader);
			res.setBody(body);
		} catch (Exception e) {
			res.setErrorCode(ErrorCode.RES_DEC_ERROR);
		}
		return res;
	}

	/**
	 * Mirrors decodeMessage: header and error code are copied first, then the body is serialized
	 * and optionally compressed; any failure sets RES_ENC_ERROR and leaves the body unset.
	 */
	private static ProtocolMessage encodeMessage(ResponseVo response) {
		ProtocolMessage message = new ProtocolMessage();
		message.setHeader(response.getHeader());
		message.setErrorCode(response.getErrorCode());
		try {
			ProtocolWriter writer = new ProtocolWriter();
			response.getBody().writeTo(writer);
			byte[] payload = writer.toByteArray();
			if (response.getHeader().isCompressed()) {
				try {
					payload = CompressUtil.compress(payload);
				} catch (Exception e) {
					// Unlike decoding, a compression failure is not tolerated: it is rethrown so
					// the outer catch records RES_ENC_ERROR instead of sending uncompressed bytes.
					throw new ProtocolConstant.CompressException();
				}
			}
			// The body is attached only after serialization and compression both succeed, so a
			// failed message never carries partial bytes.
			message.setBody(payload);
		} catch (Exception e) {
			message.setErrorCode(ErrorCode.RES_ENC_ERROR);
		}
		return message;
	}

	/**
	 * Sections are built in a fixed order inside one try block. The first exception from any
	 * builder abandons the rest and leaves the body unset. Header and secondary message may
	 * already be set, and the error code is overwritten with REQ_ENC_ERROR.
	 */
	private static ResponseVo buildRequest(RequestParams response) {
		ResponseVo request = new ResponseVo();
		try {
			request.setHeader(response.getPrimaryMessage());
			request.setErrorCode(response.getSecondaryMessage());

			ProtocolBody protocolBody = new ProtocolBody();
			ProtocolBody.MainInfo mainInfo;
			mainInfo = buildMainInfo(response);
			protocolBody.mainInfo = mainInfo;

			List<ProtocolBody.CellEntry> cellList;
			cellList = buildCellList(response);
			// Cell and Wi-Fi entries are appended to the body's own lists. The remaining sections
			// are assigned as whole objects.
			protocolBody.cellEntries.addAll(cellList);

			List<ProtocolBody.WifiEntry> wifiList;
			wifiList = buildWifiList(response);
			protocolBody.wifiEntries.addAll(wifiList);

			// Each of these builders returns a non-null object even when its input is absent: an
			// empty list or a section with default fields.
			protocolBody.bluetoothEntries = buildBluetoothList(response);

			protocolBody.cellSection = buildCellSection(response);

			protocolBody.positionInfo = buildPositionInfo(response);

			protocolBody.deviceInfo = buildDeviceInfo(response);

			// The checksum is copied only when present and non-empty; a zero-length array leaves
			// the body's field at its default.
			if (response.getChecksum() != null) {
				if (response.getChecksum().length != 0) {
					protocolBody.checksum = response.getChecksum();
				}
			}

			request.setBody(protocolBody);
		} catch (Exception e) {
			request.setErrorCode(ErrorCode.REQ_ENC_ERROR);
		}
		return request;
	}

	/**
	 * Plain fields are copied as they are, possibly null. imei, imsi and networkOperator are set
	 * only when FieldUtils.isValid accepts them. Wi-Fi info is stored in its toString form.
	 */
	private static ProtocolBody.DeviceInfo2 buildDeviceInfo(RequestParams params) {
		ProtocolBody.DeviceInfo2 deviceInfo = new ProtocolBody.DeviceInfo2();
		deviceInfo.model = params.getModel();
		deviceInfo.os = params.getOs();
		deviceInfo.appName = params.getAppName();
		if (FieldUtils.isValid(params.getImeiId())) {
			deviceInfo.imei = params.getImeiId();
		}
		if (FieldUtils.isValid(params.getImsi())) {
			deviceInfo.imsi = params.getImsi();
		}
		if (params.getWifiInfo() != null) {
			deviceInfo.wifiInfo = params.getWifiInfo().toString();
		}

		deviceInfo.sdkVer = params.getSdkVer();
		deviceInfo.colVer = params.getColVer();
		deviceInfo.utdId = params.getUtdId();
		deviceInfo.sn = params.getSn();
		deviceInfo.oaid = params.getOaid();
		if (FieldUtils.isValid(params.getNetworkOperator())) {
			deviceInfo.networkOperator = params.getNetworkOperator();
		}
		deviceInfo.serverIp = params.getServerIp();
		return deviceInfo;
	}

	/**
	 * Fills up to three optional lists plus current/serving cell ids and raw body. Each list is
	 * assigned only when its source is present; the context and collection lists also need a
	 * non-empty source.
	 */
	private static ProtocolBody.CellSection buildCellSection(RequestParams response) {
		ProtocolBody.CellSection section = new ProtocolBody.CellSection();
		if (response.getServiceContext() != null) {
			section.currentCell = response.getServiceContext().getServiceId();
		}
		if (response.getSecondaryCell() != null) {
			section.servingCell = response.getSecondaryCell().getServiceId();
		}
		if (response.getRawBody() != null) {
			section.rawBody = response.getRawBody();
		}

		CellFieldList cellFieldList = response.getCellCollection();

		if (response.getCellCollection() != null) {
			List<ProtocolBody.CellEntry> cellList = new ArrayList<>();
			for (CellFieldList.CellRecord c : cellFieldList) {
				ProtocolBody.CellEntry cellD = new ProtocolBody.CellEntry();
				// The record's kind (1 to 5) selects the cast and fields. Flags pack the kind, 0
				// and the active bit: an active kind-3 record gives pack(3, 0, 1). Kind 2 has no
				// cid and puts mcc, mnc and lac in a CellDetail.
				switch (c.getKind()) {
				case 1: {
					CellFieldList.CellRecordKind1 cell = (CellFieldList.CellRecordKind1) c;
					cellD.cid = cell.getCid();
					cellD.signal = cell.getSignal();
					cellD.lac = cell.getLac();
					cellD.flags = FieldUtils.pack((byte)1, (byte) 0x0, cell.isActive() ? (byte) 0x1 : (byte) 0x0);
				}
				break;
				case 2: {
					CellFieldList.CellRecordKind2 cell = (CellFieldList.CellRecordKind2) c;
					cellD.signal = cell.getSignal();
					cellD.flags = FieldUtils.pack((byte)2, (byte) 0x0, cell.isActive() ? (byte) 0x1 : (byte) 0x0);
					ProtocolBody.CellDetail detail = new ProtocolBody.CellDetail();
					detail.mcc = cell.getMcc();
					detail.mnc = cell.getMnc();
					detail.lac = cell.getLac();
					cellD.detail = detail;
				}
				break;
				case 3: {
					CellFieldList.CellRecordKind3 cell = (CellFieldList.CellRecordKind3) c;
					cellD.cid = cell.getCid();
					cellD.signal = cell.getSignal();
					cellD.lac = cell.getLac();
					cellD.flags = FieldUtils.pack((byte)3, (byte) 0x0, cell.isActive() ? (byte) 0x1 : (byte) 0x0);
				}
				break;
				case 4: {
					CellFieldList.CellRecordKind4 cell = (CellFieldList.CellRecordKind4) c;
					cellD.cid = cell.getCid();
					cellD.signal = cell.getSignal();
					cellD.lac = cell.getLac();
					cellD.flags = FieldUtils.pack((byte)4, (byte) 0x0, cell.isActive() ? (byte) 0x1 : (byte) 0x0);
				}
				break;
				case 5: {
					CellFieldList.CellRecordKind5 cell = (CellFieldList.CellRecordKind5) c;
					cellD.cid = cell.getCid();
					cellD.signal = cell.getSignal();
					cellD.lac = cell.getLac();
					cellD.flags = FieldUtils.pack((byte)5, (byte) 0x0, cell.isActive() ? (byte) 0x1 : (byte) 0x0);
				}
				break;
				// Kinds outside 1 to 5 are not rejected: an entry with only default fields is
				// still appended below.
				default:
				}
				cellList.add(cellD);
			}
			section.cellList = cellList;
		}

		ContextFieldList contextList = response.getAppContext();
		if (contextList != null && contextList.size() > 0) {
			List<ProtocolBody.CellListEntry> list = new ArrayList<>();
			for (ContextFieldList.ContextItem item : contextList) {
				ProtocolBody.CellListEntry entry = new ProtocolBody.CellListEntry();
				// Degrees are scaled to millionths and rounded rather than truncated: 116.397428
				// gives a product slightly below 116397428, which rounds to 116397428. The int
				// cast keeps any coordinate within about plus or minus 2147.48.
				entry.longitude = (int) Math.round(item.getLongitude() * 1000000.0D);
				entry.latitude = (int) Math.round(item.getLatitude() * 1000000.0D);
				entry.timestamp = item.getTimestamp();
				// The enum's numeric value is narrowed to a byte, so values above 127 would wrap
				// to negatives.
				entry.type = item.getTypeEnum().getValue().byteValue();
				entry.flag = item.getFlag();
				list.add(entry);
			}
			section.contextList = list;
		}

		// Map entries are copied without the millionths scaling applied to context items, and
		// their type goes through toTypeCode instead of an enum value.
		CellFieldMap records = response.getCellFieldMap();
		if (records != null && records.size() > 0) {
			List<ProtocolBody.CellListEntry> celllist = new ArrayList<>();
			for (CellFieldMap.MapEntry item : records) {
				ProtocolBody.CellListEntry entry = new ProtocolBody.CellListEntry();
				entry.longitude = item.getLongitude();
				entry.latitude = item.getLatitude();
				entry.timestamp = item.getTimestamp();
				entry.type = CellFieldMap.MapEntry.toTypeCode(item.getType());
				entry.flag = item.getFlag();
				celllist.add(entry);
			}
			section.collectionList = celllist;
		}

		return section;
	}

	/**
	 * Without LBS info, a PositionInfo with default fields is returned rather than null.
	 */
	private static ProtocolBody.PositionInfo buildPositionInfo(RequestParams response) {
		ProtocolBody.PositionInfo position = new ProtocolBody.PositionInfo();
		FieldGroup group = response.getLbsInfo();
		if (group != null) {
			position.mode = group.getMode();
			position.accuracy = group.getAccuracy();
			position.altitude = group.getAltitude();
			position.speed = group.getSpeed();
		}
		return position;
	}

	/**
	 * The single scan result, if any, is placed first, followed by each access point. Each MAC is
	 * converted by FieldUtils.toMac, and an SSID is kept only when FieldUtils.isValid accepts it.
	 */
	private static List<ProtocolBody.WifiEntry> buildWifiList(RequestParams response) {
		List<ProtocolBody.WifiEntry> wifiList = new ArrayList<>();
		WifiField access = response.getWifiScan();
		if (access != null) {
			ProtocolBody.WifiEntry entry2 = new ProtocolBody.WifiEntry();
			entry2.mac = FieldUtils.toMac(access.getMac().getValue());
			entry2.rssi = access.getRssi();

			String ssid1 = access.getSsid();
			if (FieldUtils.isValid(ssid1)) {
				entry2.ssid = ssid1;
			}
			entry2.channel = access.getChannel();

			// The scan entry carries its boolean flag packed into state. Access-point entries
			// below use state 0 and keep their own flag in the flag field.
			entry2.state = FieldUtils.pack(access.getFlag() ? (byte) 0x1 : (byte) 0x0);
			wifiList.add(entry2);
		}
		WifiFieldList accessPoint = response.getWifiAccessPoint();

		if (accessPoint != null && accessPoint.size() > 0) {
			for (WifiFieldList.WifiItem wifi : accessPoint) {
				ProtocolBody.WifiEntry entry = new ProtocolBody.WifiEntry();
				entry.mac = FieldUtils.toMac(wifi.getMac().getValue());
				entry.rssi = wifi.getRssi();
				String essid = wifi.getSsid();
				if (FieldUtils.isValid(essid)) {
					entry.ssid = essid;
				}
				entry.channel = wifi.getChannel();
				entry.flag = wifi.getFlag();
				entry.state = 0;
				wifiList.add(entry);
			}
		}
		return wifiList;
	}

	/**
	 * Entries are appended in a fixed order: neighbour cell, current cell, serving-cell items,
	 * then cell-data items. The flag pattern tells them apart: the first two use pack(kind, 0, 1),
	 * serving items use pack(1, 0, 0), and cell data uses pack(kind, 1, active).
	 */
	private static List<ProtocolBody.CellEntry> buildCellList(RequestParams response) {
		List<ProtocolBody.CellEntry> cellList = new ArrayList<>();

		CellField access1 = response.getNeighbourCell();

		if (access1 != null) {
			ProtocolBody.CellEntry entry = new ProtocolBody.CellEntry();
			fillCell(access1, entry);
			entry.flags = FieldUtils.pack(access1.getKind(), (byte) 0x0, (byte) 0x1);
			cellList.add(entry);
		}

		CellField2 access2 = response.getCurrentCell();
		if (access2 != null) {
			ProtocolBody.CellEntry entry = new ProtocolBody.CellEntry();
			fillCell(access2, entry);
			entry.flags = FieldUtils.pack(access2.getKind(), (byte) 0x0, (byte) 0x1);
			cellList.add(entry);
		}

		CellFieldList2 access3 = response.getServingCell();

		if (access3 != null && access3.size() > 0) {
			for (CellFieldList2.CellSimpleItem cell : access3) {
				ProtocolBody.CellEntry entry = new ProtocolBody.CellEntry();
				entry.cid = cell.getLac();
				entry.lac = cell.getMcc();
				entry.type = cell.getCid();
				entry.signal = cell.getSignal();
				entry.flags = FieldUtils.pack((byte)1, (byte) 0x0, (byte) 0x0);
				cellList.add(entry);
			}
		}

		CellCollection access4 = response.getCellData();

		if (access4 != null && access4.size() > 0) {
			for (CellCollection.CellCollectionItem item : access4) {
				ProtocolBody.CellEntry entry = new ProtocolBody.CellEntry();
				// Kinds outside 1 to 5 get no field values, yet still receive flags and are
				// appended.
				if (1 == item.getKind()) {
					CellCollection.CellCollectionKind1 cell = (CellCollection.CellCollectionKind1) item;
					fillCell(cell, entry);
					// These assignments must follow fillCell, because they overwrite three of the
					// fields it just set.
					entry.timingAdvance = cell.getEx();
					entry.psc = cell.getMcc();
					entry.rscp = cell.getMnc();
				} else if (2 == item.getKind()) {
					fillCell((CellCollection.CellCollectionKind2) item, entry);
				} else if (3 == item.getKind()) {
					fillCell((CellCollection.CellCollectionKind3) item, entry);
				} else if (4 == item.getKind()) {
					fillCell((CellCollection.CellCollectionKind4) item, entry);
				} else if (5 == item.getKind()) {
					fillCell((CellCollection.CellCollectionKind5) item, entry);
				}
				// The middle byte 1 marks cell-data entries. An active kind-4 item gives pack(4,
				// 1, 1), and an inactive one gives pack(4, 1, 0).
				entry.flags = item.isActive() ? FieldUtils.pack(item.getKind(), (byte) 0x1, (byte) 0x1)
						: FieldUtils.pack(item.getKind(), (byte) 0x1, (byte) 0x0);
				cellList.add(entry);

			}

		}

		return cellList;
	}

	/**
	 * Each CellCollection overload only forwards its getters to setCellFields, so all of them
	 * share its sentinel mapping.
	 */
	private static void fillCell(CellCollection.CellCollectionKind5 cell, ProtocolBody.CellEntry entry) {
		setCellFields(entry, cell.getMcc(), cell.getMnc(), cell.getCid(), cell.getLac(), cell.getType(), cell.getSignal(), cell.getTimingAdvance(), cell.getPsc(), cell.getRscp());
	}

	private static void fillCell(CellCollection.CellCollectionKind4 cell, ProtocolBody.CellEntry entry) {
		setCellFields(entry, cell.getMcc(), cell.getMnc(), cell.getCid(), cell.getLac(), cell.getType(), cell.getSignal(), cell.getTimingAdvance(), cell.getPsc(), cell.getRscp());
	}

	// Integer.MAX_VALUE marks a missing value and is sent as 65535.
	private static void setCellFields(ProtocolBody.CellEntry entry, int mcc, int mnc, long cid, int lac, byte type, int signal, int timingAdvance, int psc, int rscp) {
		// Example: an mcc of 460 passes through unchanged, while an mcc of Integer.MAX_VALUE
		// becomes 65535. Only mcc, mnc and lac are mapped; the long cid, signal, timingAdvance,
		// psc and rscp are stored unchanged.
		entry.mcc = mcc == Integer.MAX_VALUE ? 65535 : mcc;
		entry.mnc = mnc == Integer.MAX_VALUE ? 65535 : mnc;
		entry.cid = cid;
		entry.lac = lac == Integer.MAX_VALUE ? 65535 : lac;
		entry.type = type;
		entry.signal = signal;
		entry.timingAdvance = timingAdvance;
		entry.psc = psc;
		entry.rscp = rscp;
	}

	private static void fillCell(CellCollection.CellCollectionKind3 cell, ProtocolBody.CellEntry entry) {
		setCellFields(entry, cell.getMcc(), cell.getMnc(), cell.getCid(), cell.getLac(), cell.getType(), cell.getSignal(), cell.getTimingAdvance(), cell.getPsc(), cell.getRscp());
	}

	private static void fillCell(CellField2 access2, ProtocolBody.CellEntry entry) {
		// CellField2 supplies no psc or rscp, so both are written as 0.
		setCellFields(entry, access2.getMcc(), access2.getMnc(), access2.getCid(), access2.getLac(), access2.getType(), access2.getSignal(), access2.getTimingAdvance(), 0, 0);
	}

	/**
	 * Unlike the other overloads, this one skips setCellFields, so no sentinel mapping applies.
	 * lac, mnc, rscp and psc go only into a CellDetail, while mcc is stored both on the entry and
	 * in the detail.
	 */
	private static void fillCell(CellField access1, ProtocolBody.CellEntry entry) {
		entry.mcc = access1.getMcc();
		entry.cid = access1.getCid();
		ProtocolBody.CellDetail detail = new ProtocolBody.CellDetail();
		detail.lac = access1.getLac();
		detail.mnc = access1.getMnc();
		detail.mcc = access1.getMcc();
		detail.rscp = access1.getRscp();
		detail.psc = access1.getPsc();
		entry.detail = detail;
		entry.type = access1.getType();
		entry.signal = access1.getSignal();
	}

	/**
	 * getBytes with a charset name declares UnsupportedEncodingException, which would propagate to
	 * buildRequest. UTF-8 support is required on every Java platform.
	 */
	private static List<ProtocolBody.BluetoothEntry> buildBluetoothList(RequestParams response)
			throws UnsupportedEncodingException {
		BluetoothFieldList blue = response.getBluetoothInfo();
		List<ProtocolBody.BluetoothEntry> blueList = new ArrayList<>();
		if (blue != null && blue.size() > 0) {
			for (BluetoothFieldList.BluetoothItem bt : blue) {
				ProtocolBody.BluetoothEntry entry = new ProtocolBody.BluetoothEntry();
				// The MAC is taken through toString here, while Wi-Fi entries use getValue. Names
				// are stored as UTF-8 bytes, and only when valid.
				entry.mac = FieldUtils.toMac(bt.getMac().toString());
				if (FieldUtils.isValid(bt.getName())) {
					entry.name = bt.getName().getBytes("UTF-8");
				}
				entry.rssi = bt.getRssi();
				entry.majorType = bt.getMajorType();
				entry.minorType = bt.getMinorType();
				entry.frequency = bt.getFrequency();
				entry.age = bt.getAge();
				if (FieldUtils.isValid(bt.getAlias())) {
					entry.alias = bt.getAlias();
				}
				entry.serviceMask = bt.getServiceMask();
				entry.extra1 = bt.getExtra1();
				entry.extra2 = bt.getExtra2();
				entry.extra3 = bt.getExtra3();
				blueList.add(entry);
			}
		}
		return blueList;
	}

	/**
	 * Type, location source and coordinate type are dereferenced without null checks, so a missing
	 * one throws, and buildRequest then reports REQ_ENC_ERROR. Coordinates use the same rounding
	 * to millionths as context items.
	 */
	private static ProtocolBody.MainInfo buildMainInfo(RequestParams response) {
		ProtocolBody.MainInfo mainInfo = new ProtocolBody.MainInfo();
		mainInfo.type = response.getType().getValue();
		mainInfo.locationSource = response.getLocationSource().getValue();
		mainInfo.coordType = response.getCoordType().getValue();
		mainInfo.license = response.getLicense();
		mainInfo.key = response.getKey();
		mainInfo.src = response.getSrc();
		mainInfo.adiu = response.getAdiu();
		mainInfo.longitude = (int) Math.round(response.getLongitude() * 1000000.0D);
		mainInfo.latitude = (int) Math.round(response.getLatitude() * 1000000.0D);

		mainInfo.systemId = response.getSystemId();
		mainInfo.networkId = response.getNetworkId();
		mainInfo.baseStationId = response.getBaseStationId();
		mainInfo.packetZoneId = response.getPacketZoneId();

		// Accuracy is copied only when a location object exists; otherwise it keeps its default.
		if (response.getLocation() != null) {
			mainInfo.accuracy = response.getLocation().getAccuracy();
		}

		// The session id is set only when FieldUtils.isValid accepts it, so a rejected value
		// leaves the field at its default.
		if (FieldUtils.isValid(response.getSessionId())) {
			mainInfo.sessionId = response.getSessionId();
		}
		return mainInfo;
	}

}
