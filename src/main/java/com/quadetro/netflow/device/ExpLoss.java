/*
 * Carries one row of per-exporter statistics: the device and collector it belongs to, plugin port,
 * engine ID, NetFlow version and its minimum and maximum, two timestamp strings, and counters for
 * processed, lost, false-loss, total and late records. It also holds a loss ratio and
 * sequence-number bounds. It is a plain serializable JavaBean: the constructor copies twenty
 * values through the setters, and the getters return them unchanged, with no calculation or
 * checking anywhere.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class ExpLoss implements Serializable {

	private static final long serialVersionUID = 9046366297214273005L;
	private String deviceIP;
	private String deviceName;
	private long collectorID;
	private String collectorIP;
	private int pluginPort;
	private long engineID;
	private int netFlowVer;
	private String lastInsertDT;
	/**
	 * With getDT and setDT the bean property name is DT, not dT, because Introspector leaves a
	 * name unchanged when its first two letters are capitals; property expressions must use DT.
	 */
	private String dT;
	private int minNetFlowVer;
	private int maxNetFlowVer;
	private long processed;
	private long loss;
	private long falseLoss;
	private long total;
	/**
	 * Stored exactly as passed in; nothing here derives it from loss and total or keeps it in step
	 * when those setters are called later.
	 */
	private float lossRatio;
	private long late;
	private long minStartSeqNo;
	private long maxEndSeqNo;
	private int bootFlag;

	/**
	 * All counters start at 0 and all strings at null.
	 */
	public ExpLoss() {}

	/**
	 * Takes twenty positional parameters, and several of the same type sit in a row, for example
	 * processed, loss, falseLoss and total are all long. Swapping two of them at a call site still
	 * compiles without error.
	 */
	public ExpLoss(
		String deviceIP,
		String deviceName,
		long collectorID,
		String collectorIP,
		int pluginPort,
		long engineID,
		int netFlowVer,
		String lastInsertDT,
		String dT,
		int minNetFlowVer,
		int maxNetFlowVer,
		long processed,
		long loss,
		long falseLoss,
		long total,
		float lossRatio,
		long late,
		long minStartSeqNo,
		long maxEndSeqNo,
		int bootFlag) {
		setDeviceIP(deviceIP);
		setDeviceName(deviceName);
		setCollectorID(collectorID);
		setCollectorIP(collectorIP);
		setPluginPort(pluginPort);
		setEngineID(engineID);
		// The setter order here differs from the parameter order, which is harmless because each
		// setter writes only its own field.
		setLastInsertDT(lastInsertDT);
		setDT(dT);
		setNetFlowVer(netFlowVer);
		setMinNetFlowVer(minNetFlowVer);
		setMaxNetFlowVer(maxNetFlowVer);
		setProcessed(processed);
		setLoss(loss);
		setFalseLoss(falseLoss);
		setTotal(total);
		setLossRatio(lossRatio);
		setLate(late);
		setMinStartSeqNo(minStartSeqNo);
		setMaxEndSeqNo(maxEndSeqNo);
		setBootFlag(bootFlag);
	}

	public String getDeviceIP() {
		return deviceIP;
	}
	public void setDeviceIP(String deviceIP) {
		this.deviceIP = deviceIP;
	}

	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public long getCollectorID() {
		return collectorID;
	}
	public void setCollectorID(long collectorID) {
		this.collectorID = collectorID;
	}

	public String getCollectorIP() {
		return collectorIP;
	}
	public void setCollectorIP(String collectorIP) {
		this.collectorIP = collectorIP;
	}

	public int getPluginPort() {
		return pluginPort;
	}
	public void setPluginPort(int pluginPort) {
		this.pluginPort = pluginPort;
	}

	public long getEngineID() {
		return engineID;
	}
	public void setEngineID(long engineID) {
		this.engineID = engineID;
	}

	public int getNetFlowVer() {
		return netFlowVer;
	}
	public void setNetFlowVer(int netFlowVer) {
		this.netFlowVer = netFlowVer;
	}

	public String getLastInsertDT() {
		return lastInsertDT;
	}
	public void setLastInsertDT(String lastInsertDT) {
		this.lastInsertDT = lastInsertDT;
	}

	public String getDT() {
		return dT;
	}
	public void setDT(String dT) {
		this.dT = dT;
	}

	public int getMinNetFlowVer() {
		return minNetFlowVer;
	}
	public void setMinNetFlowVer(int minNetFlowVer) {
		this.minNetFlowVer = minNetFlowVer;
	}

	public int getMaxNetFlowVer() {
		return maxNetFlowVer;
	}
	public void setMaxNetFlowVer(int maxNetFlowVer) {
		this.maxNetFlowVer = maxNetFlowVer;
	}

	public long getProcessed() {
		return processed;
	}
	public void setProcessed(long processed) {
		this.processed = processed;
	}

	public long getLoss() {
		return loss;
	}
	public void setLoss(long loss) {
		this.loss = loss;
	}

	public long getFalseLoss() {
		return falseLoss;
	}
	public void setFalseLoss(long falseLoss) {
		this.falseLoss = falseLoss;
	}

	public long getTotal() {
		return total;
	}
	public void setTotal(long total) {
		this.total = total;
	}

	public float getLossRatio() {
		return lossRatio;
	}
	public void setLossRatio(float lossRatio) {
		this.lossRatio = lossRatio;
	}

	public long getLate() {
		return late;
	}
	public void setLate(long late) {
		this.late = late;
	}

	public long getMinStartSeqNo() {
		return minStartSeqNo;
	}
	public void setMinStartSeqNo(long minStartSeqNo) {
		this.minStartSeqNo = minStartSeqNo;
	}

	public long getMaxEndSeqNo() {
		return maxEndSeqNo;
	}
	public void setMaxEndSeqNo(long maxEndSeqNo) {
		this.maxEndSeqNo = maxEndSeqNo;
	}

	public int getBootFlag() {
		return bootFlag;
	}
	public void setBootFlag(int bootFlag) {
		this.bootFlag = bootFlag;
	}
}
