package com.quadetro.netflow.report;

import java.io.Serializable;

public class Repository implements Serializable, Comparable<Repository> {

    private static final String[] STRINGS;

    // Unpacks the encoded constant strings used by compareTo
    static {
        String[] decoded = new String[5];
        int count = decodeAll("<ri", 3, 63, decoded, 0);
        decodeAll("-|~z\u0004*ltz\u0004=dzz\u00038vm", 4, 59, decoded, count);
        STRINGS = decoded;
    }

    // Splits a packed blob into length-prefixed segments and decodes each one
    private static int decodeAll(String packed, int firstLength, int key, String[] out, int count) {
        int segmentLength = firstLength;
        int pos = 0;
        while (true) {
            out[count++] = decode(packed.substring(pos, pos + segmentLength), key);
            pos += segmentLength;
            if (pos >= packed.length()) {
                return count;
            }
            segmentLength = packed.charAt(pos);
            pos++;
        }
    }

	private static String decode(String encoded, int key)
	{
	      char[]decoded=new char[encoded.length()];
	      char[]chars=encoded.toCharArray();
	      for(int i=0;i<chars.length;i++)
	      {
	    	  switch (i%7) {
	    	  case 0:
	    		  decoded[i]=(char)(chars[i]^key^98);
	    		  break;
	    	  case 1:
	    		  decoded[i]=(char)(chars[i]^key^62);
	    		  break;
	    	  case 2:
	    		  decoded[i]=(char)(chars[i]^key^53);
	    		  break;
	    	  case 3:
	    		  decoded[i]=(char)(chars[i]^key^36);
	    		  break;
	    	  case 4:
	    		  decoded[i]=(char)(chars[i]^key^84);
	    		  break;
	    	  case 5:
	    		  decoded[i]=(char)(chars[i]^key^1);
	    		  break;
	    	  default:
	    		  decoded[i]=(char)(chars[i]^key^29);
	    		  break;
	    	  }
	      }
	      return new String(decoded).intern();
	}
    public Repository() {
        
    }

    public Repository(String fullPathName, String name, String path, boolean isDirectory,
            boolean isFile, String fileType, long length, long lastModified, String lastModifiedStr,
            long totalSpace, long freeSpace, String sortBy, String sortOrder) {
        setFullPathName(fullPathName);
        setName(name);
        setPath(path);
        setIsDirectory(isDirectory);
        setIsFile(isFile);
        setFileType(fileType);
        setLength(length);
        setLastModified(lastModified);
        setLastModifiedStr(lastModifiedStr);
        setTotalSpace(totalSpace);
        setFreeSpace(freeSpace);
        setSortBy(sortBy);
        setSortOrder(sortOrder);
    }

    public String getFullPathName() {
        return fullPathName;
    }

    public void setFullPathName(String fullPathName) {
        this.fullPathName = fullPathName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean getIsDirectory() {
        return isDirectory;
    }

    public void setIsDirectory(boolean isDirectory) {
        this.isDirectory = isDirectory;
    }

    public boolean getIsFile() {
        return isFile;
    }

    public void setIsFile(boolean isFile) {
        this.isFile = isFile;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public String getLastModifiedStr() {
        return lastModifiedStr;
    }

    public void setLastModifiedStr(String lastModifiedStr) {
        this.lastModifiedStr = lastModifiedStr;
    }

    public long getTotalSpace() {
        return totalSpace;
    }

    public void setTotalSpace(long totalSpace) {
        this.totalSpace = totalSpace;
    }

    public long getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(long freeSpace) {
        this.freeSpace = freeSpace;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int compareTo(Repository repository) {
        // Directories and files are grouped apart; the sort order decides which group comes first
        if (this.sortOrder.equals(STRINGS[4])) {
            if (this.isDirectory) {
                if (!repository.isDirectory) {
                    return -1;
                }
            } else {
                if (repository.isDirectory) {
                    return 1;
                }
            }
        } else {
            if (this.isDirectory) {
                if (!repository.isDirectory) {
                    return 1;
                }
            } else {
                if (repository.isDirectory) {
                    return -1;
                }
            }
        }
        if (this.sortBy.equals(STRINGS[2])) {
            if (this.sortOrder.equals(STRINGS[0]))
            {
                if (this.length < repository.length) return -1;
                if (this.length > repository.length) return 1;
                else return 0;
            }
            else
            {
                if (this.length > repository.length) return -1;
                if (this.length < repository.length) return 1;
                else return 0;
            }
        } else if (this.sortBy.equals(STRINGS[1])) {
            int result = this.fileType.compareTo(repository.fileType);
            if (this.sortOrder.equals(STRINGS[0]))
                return result;
            else
                return -result;
        } else if (this.sortBy.equals(STRINGS[3])) {
            if (this.sortOrder.equals(STRINGS[0]))
            {
                if (this.lastModified < repository.lastModified) return -1;
                if (this.lastModified > repository.lastModified) return 1;
                else return 0;
            }
            else
            {
                if(this.lastModified > repository.lastModified) return -1;
                if(this.lastModified < repository.lastModified) return 1;
                else return 0;
            }
        } else {
            int result = this.name.compareTo(repository.name);
            if (this.sortOrder.equals(STRINGS[0]))
                return result;
            else
                return -result;
        }
    }


    private String fullPathName;
    private String name;
    private String path;
    private boolean isDirectory;
    private boolean isFile;
    private String fileType;
    private long length;
    private long lastModified;
    private String lastModifiedStr;
    private long totalSpace;
    private long freeSpace;
    private String sortBy;
    private String sortOrder;

    private static final long serialVersionUID = 9046366297214278007L;
}
