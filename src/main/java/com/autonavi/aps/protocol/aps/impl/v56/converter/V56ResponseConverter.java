/*
 * Turns an encrypted V56 location response into a LocationResult in two steps. decode decrypts the
 * message body using the message's encrypt type, zip type and the converter's key, then parses it
 * into a V56ResponseBody and records SUCCESS or RES_DEC_ERROR on a new V56Response. toResult
 * copies the version, error code and extra info and, when a body was parsed, runs the fill helpers
 * that each map one section of the body onto the result. One shared instance is handed out through
 * getInstance, and encode returns null, so this converter only reads responses.
 */
package com.autonavi.aps.protocol.aps.impl.v56.converter;

import com.autonavi.aps.protocol.aps.common.codec.Converter;
import com.autonavi.aps.protocol.aps.common.codec.Message;
import com.autonavi.aps.protocol.aps.common.codec.Payload;
import com.autonavi.aps.protocol.aps.common.enums.ErrorCode;
import com.autonavi.aps.protocol.aps.common.util.CryptoUtils;
import com.autonavi.aps.protocol.aps.common.util.FieldUtils;
import com.autonavi.aps.protocol.aps.impl.v56.body.ByteReader;
import com.autonavi.aps.protocol.aps.impl.v56.body.V56ResponseBody;
import com.autonavi.aps.protocol.aps.impl.v56.vo.V56Response;
import com.autonavi.aps.protocol.aps.response.model.message.ResponseMessage;
import com.autonavi.aps.protocol.aps.response.model.result.LocationResult;
import com.autonavi.aps.protocol.aps.response.model.vo.ProtocolResponse;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.CellInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.DnsInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.LengthInfo;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.Position;
import com.autonavi.aps.protocol.aps.response.model.vo.fields.StationInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class V56ResponseConverter extends Converter {
  public static V56ResponseConverter getInstance() {
    // The holder class is initialized, and the instance built, on the first call, because the JVM
    // initializes a nested class only when it is first used.
    return SingletonHolder.instance;
  }

  @Override
  public Payload decode(Message message) {
    // Precondition: the message must be a ResponseMessage, or this cast throws ClassCastException
    // before the private decode and its catch block are reached.
    return decode((ResponseMessage) message);
  }

  @Override
  public Message encode(Payload payload) {
    return null;
  }

  @Override
  public LocationResult toResult(ProtocolResponse protocolResult) {
    // Precondition: the response must be a V56Response, otherwise the cast throws
    // ClassCastException.
    V56Response response = (V56Response) protocolResult;
    return toResult(response);
  }

  private V56Response decode(ResponseMessage response) {
    V56Response v56Response = new V56Response();
    byte[] responseBody = response.getBody();
    // Any exception from decryption, wrapping or parsing becomes RES_DEC_ERROR and leaves the
    // payload null, which makes toResult skip every fill step.
    try {
      byte[] decrypted =
          CryptoUtils.decrypt(responseBody, response.getEncryptType(), response.getZipType(), getKey());
      // The reader is given the full decrypted length, so parsing may consume the whole decrypted
      // buffer.
      ByteReader byteReader = ByteReader.wrap(decrypted, decrypted.length);
      V56ResponseBody resBody = (V56ResponseBody) new V56ResponseBody().parse(byteReader);
      v56Response.setPayload(resBody);
      v56Response.setErrorCode(ErrorCode.SUCCESS);
    } catch (Exception ex) {
      v56Response.setErrorCode(ErrorCode.RES_DEC_ERROR);
    }

    return v56Response;
  }

  private static LocationResult toResult(V56Response response) {
    LocationResult result = new LocationResult();
    result.setVersion(response.getVersion());
    result.setErrorCode(response.getErrorCode());
    V56ResponseBody payload = response.getPayload();
    // The helpers run in this order, and fillRadioInfo comes after fillIdentifiers, so a non-empty
    // radio description replaces the one taken from descInfo.
    if (payload != null) {
      fillStationInfo(result, payload);
      fillLocation(result, payload);
      fillIdentifiers(result, payload);
      fillRadioInfo(result, payload);
      fillCtlInfo(result, payload);
      fillCellList(result, payload);
      fillRawBytes(result, payload);
    }
    // Extra info is copied even when decoding failed and no payload exists.
    result.setExtraInfo(response.getExtraInfo());

    return result;
  }

  private static void fillRawBytes(LocationResult result, V56ResponseBody resBody) {
    // Only a non-empty raw byte array is passed on; a zero-length array leaves the result's raw
    // bytes unset.
    if (resBody.rawBytes.length != 0) {
      result.setRawBytes(resBody.rawBytes);
    }
  }

  private static void fillCellList(LocationResult result, V56ResponseBody resBody) {
    // A null or empty cell list leaves the result's cells unset rather than setting an empty list;
    // otherwise the converted cells keep the body's order.
    if (resBody.cells != null && resBody.cells.size() != 0) {
      List<CellInfo> list = new ArrayList<>();
      for (V56ResponseBody.Cell cell : resBody.cells) {
        list.add(convertCell(cell));
      }
      result.setCells(list);
    }
  }

  private static CellInfo convertCell(V56ResponseBody.Cell _cell) {
    CellInfo cell = new CellInfo();
    cell.setNetworkType(_cell.networkType);
    cell.setCellType(_cell.cellType);
    cell.setConnected(_cell.connected);
    cell.setAge(_cell.age);
    cell.setSignalLevel(_cell.signalLevel);
    CellInfo.LteCell lte = new CellInfo.LteCell();
    // The PCI is set only when it is non-zero, and before copyInto fills the shared fields; if lte
    // is null, copyInto returns null and this prepared LteCell is dropped.
    if (_cell.lte != null && _cell.lte.pci != 0) {
      lte.setPci(Integer.valueOf(_cell.lte.pci));
    }
    CellInfo.WcdmaCell wcdma = new CellInfo.WcdmaCell();
    CellInfo.GsmCell gsm = new CellInfo.GsmCell();
    CellInfo.CdmaCell cdma = new CellInfo.CdmaCell();
    cell.setLte(copyInto(_cell.lte, lte));
    cell.setWcdma(copyInto(_cell.wcdma, wcdma));
    cell.setGsm(copyInto(_cell.gsm, gsm));
    cell.setCdma(copyInto(_cell.cdma, cdma));
    return cell;
  }

  private static <T extends CellInfo.BaseCell>
      T copyInto(V56ResponseBody.Cell.Detail cellInfo, T copiedCellInfo) {
    // Returning null instead of the empty target keeps an absent technology null in CellInfo.
    if (cellInfo == null) {
      return null;
    }
    copiedCellInfo.setMcc(cellInfo.mcc);
    copiedCellInfo.setMnc(cellInfo.mnc);
    copiedCellInfo.setLac(cellInfo.lac);
    copiedCellInfo.setCid(cellInfo.cid);
    copiedCellInfo.setSignalStrength(cellInfo.signalStrength);
    copiedCellInfo.setChannel(cellInfo.channel);
    return copiedCellInfo;
  }

  private static void fillCtlInfo(LocationResult protocolResult, V56ResponseBody resBody) {
    V56ResponseBody.ControlInfo ctlInfo = resBody.controlInfo;
    if (ctlInfo == null) {
      return;
    }
    String ctl = ctlInfo.control;
    if (ctl != null) {
      // "eab*ctl" is rewritten as "eab:<eab>*ctl:<ctl>*suc:1"
      String[] ctlParts = ctl.split("\\*");
      // A string with no '*' passes through unchanged, and parts after the second are dropped, so
      // "4*9*x" becomes "eab:4*ctl:9*suc:1".
      if (ctlParts.length >= 2) {
        ctl = "eab:" + ctlParts[0] + "*ctl:" + ctlParts[1] + "*suc:1";
      }
    }
    // The status is copied even when the control string is null.
    protocolResult.setControl(ctl);
    protocolResult.setControlStatus(ctlInfo.status);
  }

  private static void fillRadioInfo(LocationResult result, V56ResponseBody _payload) {
    V56ResponseBody.RadioInfo radioInfo = _payload.radioInfo;
    if (radioInfo == null) {
      return;
    }

    // These casts narrow the body's values: a radius of 150 comes through as 150, but a value
    // outside the short range keeps only its low 16 bits.
    result.setRadius(Short.valueOf((short) radioInfo.radius));
    result.setLocType(Byte.valueOf((byte) radioInfo.locType));
    result.setSubType(Byte.valueOf((byte) radioInfo.subType));
    result.setDirection((short) radioInfo.direction);
    if (FieldUtils.isNotEmpty(radioInfo.description)) {
      result.setDescription(radioInfo.description);
    }
  }

  private static void fillIdentifiers(LocationResult result, V56ResponseBody resBody) {
    V56ResponseBody.DescInfo idInfo = resBody.descInfo;
    if (idInfo == null) {
      return;
    }

    if (FieldUtils.isNotEmpty(idInfo.description)) {
      result.setDescription(idInfo.description);
    }
    if (FieldUtils.isNotEmpty(idInfo.detail)) {
      result.setDetail(idInfo.detail);
    }
  }

  private static void fillLocation(LocationResult result, V56ResponseBody resBody) {
    // Only the first location is used. Coordinates arrive in millionths of a degree, so 116397128
    // becomes 116.397128, and accuracy is copied without scaling.
    if (resBody.locations.size() > 0) {
      V56ResponseBody.Location location = resBody.locations.get(0);
      Position locationField = new Position();
      locationField.setLongitude(location.longitude / 1000000.0);
      locationField.setLatitude(location.latitude / 1000000.0);
      locationField.setAccuracy(location.accuracy);

      result.setPositions(Collections.singletonList(locationField));
    }
  }

  private static void fillStationInfo(LocationResult result, V56ResponseBody resBody) {
    if (resBody.station == null) {
      return;
    }

    StationInfo mgsInfo = new StationInfo();
    V56ResponseBody.Station stationInfo = resBody.station;
    mgsInfo.setName(stationInfo.name);
    mgsInfo.setHost(stationInfo.host);
    mgsInfo.setPort(stationInfo.port);
    mgsInfo.setProtocol(stationInfo.protocol);
    mgsInfo.setBackupPort(stationInfo.backupPort);
    mgsInfo.setBackupHost(stationInfo.backupHost);
    mgsInfo.setPath(stationInfo.path);
    mgsInfo.setTimeout(stationInfo.timeout);
    mgsInfo.setStationId(stationInfo.stationId);
    mgsInfo.setRegion(stationInfo.region);

    LengthInfo length = new LengthInfo();
    // The raw length value is wrapped in a LengthInfo, not set directly on the station.
    length.setValue(stationInfo.length);
    mgsInfo.setLength(length);

    ArrayList<DnsInfo> dnsInfos = new ArrayList<>();
    // Only each DNS entry's IP is carried over; with no entries the station still gets an empty
    // list rather than null.
    for (V56ResponseBody.Station.DnsEntry dns : resBody.station.dnsEntries) {
      DnsInfo dnsInfo = new DnsInfo();
      dnsInfo.setIp(dns.ip);
      dnsInfos.add(dnsInfo);
    }
    mgsInfo.setDnsInfos(dnsInfos);

    result.setStationInfo(mgsInfo);
  }

  /**
   * Holder for lazy, thread-safe creation of the single converter instance through class
   * initialization.
   */
  private static final class SingletonHolder {
    private static final V56ResponseConverter instance =
        new V56ResponseConverter();
  }
}
