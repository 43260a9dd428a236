package com.quadetro.netflow.visualization;

public class IPv6Node
{
	public String ipv6Addr;					// IPv6 주소
	public String domainName;				// 도메인 이름
	public String countryCode;				// 국가 코드
	public String countryName;				// 국가 명칭
	public String regionCode;				// 지역 코드
	public long asNumber;					// AS Number
	public String asName;					// AS 명칭
	public double latitude;					// 위도
	public double longitude;				// 경도
	public long inData;					// 유입 데이터
	public long outData;					// 유출 데이터
	
	public IPv6Node()
	{
		this.ipv6Addr = null;
		this.domainName = null;
		this.countryCode = null;
		this.countryName = null;
		this.regionCode = null;
		this.asNumber = -1;
		this.asName = null;
		this.latitude = 0;
		this.longitude = 0;
		this.inData = 0;
		this.outData = 0;
	}	// public IPv6Node()
	
	public IPv6Node(String ipv6Addr, String domainName, String countryCode, String countryName, String regionCode, long asNumber, String asName, float latitude, float longitude)
	{
		this.ipv6Addr = ipv6Addr;
		this.domainName = domainName;
		this.countryCode = countryCode;
		this.countryName = countryName;
		this.regionCode = regionCode;
		this.asNumber = asNumber;
		this.asName = asName;
		this.latitude = latitude;
		this.longitude = longitude;
	}	// public IPv6Node(String ipv6Addr, String domainName, String countryCode, String countryName, String regionCode, long asNumber, String asName, float latitude, float longitude)
	
	
};
