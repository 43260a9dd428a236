package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

public class IPv6Country implements Serializable {

    public IPv6Country() {
    }

    public IPv6Country(String startIPv6, long startIP3, long startIP2, long startIP1, long startIP0, String endIPv6, long endIP3, long endIP2, long endIP1, long endIP0, short CIDR, String registry, String countryCode, String countryName, String autoInsert) {
        setStartIPv6(startIPv6);
        setStartIP3(startIP3);
        setStartIP2(startIP2);
        setStartIP1(startIP1);
        setStartIP0(startIP0);
        setEndIPv6(endIPv6);
        setEndIP3(endIP3);
        setEndIP2(endIP2);
        setEndIP1(endIP1);
        setEndIP0(endIP0);
        setCIDR(CIDR);
        setRegistry(registry);
        setCountryCode(countryCode);
        setCountryName(countryName);
        setAutoInsert(autoInsert);
    }

    public String getStartIPv6() {
        return startIPv6;
    }

    public void setStartIPv6(String startIPv6) {
        this.startIPv6 = startIPv6;
    }

    public long getStartIP3() {
        return startIP3;
    }

    public void setStartIP3(long startIP3) {
        this.startIP3 = startIP3;
    }

    public long getStartIP2() {
        return startIP2;
    }

    public void setStartIP2(long startIP2) {
        this.startIP2 = startIP2;
    }

    public long getStartIP1() {
        return startIP1;
    }

    public void setStartIP1(long startIP1) {
        this.startIP1 = startIP1;
    }

    public long getStartIP0() {
        return startIP0;
    }

    public void setStartIP0(long startIP0) {
        this.startIP0 = startIP0;
    }

    public String getEndIPv6() {
        return endIPv6;
    }

    public void setEndIPv6(String endIPv6) {
        this.endIPv6 = endIPv6;
    }

    public long getEndIP3() {
        return endIP3;
    }

    public void setEndIP3(long endIP3) {
        this.endIP3 = endIP3;
    }

    public long getEndIP2() {
        return endIP2;
    }

    public void setEndIP2(long endIP2) {
        this.endIP2 = endIP2;
    }

    public long getEndIP1() {
        return endIP1;
    }

    public void setEndIP1(long endIP1) {
        this.endIP1 = endIP1;
    }

    public long getEndIP0() {
        return endIP0;
    }

    public void setEndIP0(long endIP0) {
        this.endIP0 = endIP0;
    }

    public short getCIDR() {
        return cidr;
    }

    public void setCIDR(short CIDR) {
        this.cidr = CIDR;
    }

    public String getRegistry() {
        return registry;
    }

    public void setRegistry(String registry) {
        this.registry = registry;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getAutoInsert() {
        return autoInsert;
    }

    public void setAutoInsert(String autoInsert) {
        this.autoInsert = autoInsert;
    }

    public String getStartIPv6f64() {
        return (new StringBuilder())
                .append(String.format(formats[1], startIP3 >> 16)).append(":")
                .append(String.format(formats[1], startIP3 & 0xffffL)).append(":")
                .append(String.format(formats[1], startIP2 >> 16)).append(":")
                .append(String.format(formats[1], startIP2 & 0xffffL)).toString();
    }

    public String getEndIPv6f64() {
        return (new StringBuilder())
                .append(String.format(formats[0], endIP3 >> 16)).append(":")
                .append(String.format(formats[1], endIP3 & 0xffffL)).append(":")
                .append(String.format(formats[1], endIP2 >> 16)).append(":")
                .append(String.format(formats[1], endIP2 & 0xffffL)).toString();
    }

    private String startIPv6;
    private long startIP3;
    private long startIP2;
    private long startIP1;
    private long startIP0;
    private String endIPv6;
    private long endIP3;
    private long endIP2;
    private long endIP1;
    private long endIP0;
    private short cidr;
    private String registry;
    private String countryCode;
    private String countryName;
    private String autoInsert;
    private static final long serialVersionUID = 9046366297214272005L;
    private static final String[] formats;

    // Decodes the embedded format strings
    static {
        String[] decoded = new String[2];
        int count = 0;
        String data = "\u001e$\u0004\u001elf$";
        int dataLength = "\u001e$\u0004\u001elf$".length();
        char chunkLength = '\u0002';
        int position = -1;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 117;
                        break;
                    case 1:
                        mask = 18;
                        break;
                    case 2:
                        mask = 28;
                        break;
                    case 3:
                        mask = 18;
                        break;
                    case 4:
                        mask = 100;
                        break;
                    case 5:
                        mask = 90;
                        break;
                    default:
                        mask = 34;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (78 ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
            } else {
                break;
            }
        }
        formats = decoded;
    }

}
