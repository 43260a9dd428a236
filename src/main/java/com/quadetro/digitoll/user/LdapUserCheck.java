package com.quadetro.digitoll.user;

import com.quadetro.digitoll.routines.RequestSnapshot;

/**
 * A stand alone class to test the ldap user authentication process.
 */
public class LdapUserCheck {
  private static final String[] strings;

  static {
    // Decodes the obfuscated message strings, stored in two encoded blocks
    // of length-prefixed entries.
    String[] decoded = new String[19];
    int count = 0;
    String encoded = "\u0000\u00162+\u0005qA[5f-\u000fk\u0015S#s1\u000faA[42\u0000\u0004~!\u000bu\n^\u0001+UAO3w7J\u00122$\u001fq\t_.f,\td\u0015_$2$\u001e%\n^\u0001+UAO3w7J\u0000\u0000";
    int encodedLength = encoded.length();
    char blockLength = 0;
    int pos = -1;
    int key = 115;
    boolean lastBlock = false;
    while (true) {
      pos++;
      char[] chars = encoded.substring(pos, pos + blockLength).toCharArray();
      for (int idx = 0; idx < chars.length; idx++) {
        int mask;
        switch (idx % 7) {
          case 0:
            mask = 97;
            break;
          case 1:
            mask = 54;
            break;
          case 2:
            mask = 25;
            break;
          case 3:
            mask = 118;
            break;
          case 4:
            mask = 18;
            break;
          case 5:
            mask = 73;
            break;
          default:
            mask = 51;
            break;
        }
        chars[idx] = (char) (chars[idx] ^ (key ^ mask));
      }
      decoded[count++] = new String(chars).intern();
      if ((pos += blockLength) < encodedLength) {
        blockLength = encoded.charAt(pos);
        continue;
      }
      if (lastBlock) {
        break;
      }
      encoded = "\u007f \nt\u0015H$a\t\u007f+\be\fS.`0\t\u007f+\be\fS.`0\u0000\b\u007f \nt\u0010Z2`\u0000\u0000%f-\u000f9\u001b\u000b<?+\u001e9\u0010^.c(\u000e(\u0004X|`!\bq\u0012R5jh\u000fg]O$`0\u0000";
      encodedLength = encoded.length();
      blockLength = '\b';
      pos = -1;
      key = 114;
      lastBlock = true;
    }
    strings = decoded;
  }


  /**
   * A LDAP user form authentication test.
   */
  public static void main(final String[] args) {
    RequestSnapshot requestSnapshot = new RequestSnapshot();
    String username = "";
    String password = "";
    String remoteAddr = "";
    boolean invalid = User.isInvalid();
    CertificateStatus certStatus = new CertificateStatus();
    certStatus.domain = strings[12];
    certStatus.alias = strings[13];
    certStatus.certificateType = strings[1];
    certStatus.isSelfSignedCert = 1;
    certStatus.owner = strings[9];
    certStatus.issuer = strings[18];
    certStatus.startDate = strings[3];
    certStatus.endDate = strings[16];

    LDAPServer ldapServer =
        new LDAPServer(1, strings[11], strings[4], 636,
                       strings[17], 1, strings[8], strings[15],
                       certStatus, strings[0]);
    username = strings[10];
    password = strings[14];
    if (!invalid && LdapAuthenticator.isAuthenticatedLDAPUser(requestSnapshot,
                                                              ldapServer,
                                                              username, password,
                                                              remoteAddr)) {
      System.out.println(
          strings[7] + username + strings[6] +
          ldapServer.getDomainName());
    } else {
      System.out
          .println(
              strings[5] + username + strings[2] +
              ldapServer.getDomainName());
    }
  }

}
