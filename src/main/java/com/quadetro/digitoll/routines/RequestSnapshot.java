/*
 * Holds a detached copy of a servlet request's attributes and parameters in two Hashtables, so it
 * can be read later through the ServletRequest interface. The constructors and the get…/set… copy
 * methods fill the tables, setRequestAttributes writes the attributes back to a live request and
 * its session, and every other request property returns null, 0 or false. Several copy loops
 * branch on Routine.stateFlag() or Routine.modeFlag(), and whether they copy everything or stop
 * early depends on those values.
 */
package com.quadetro.digitoll.routines;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;

import javax.servlet.AsyncContext;
import javax.servlet.DispatcherType;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletContext;
import javax.servlet.ServletInputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class RequestSnapshot
  implements ServletRequest
{
  /**
   * Hashtable rejects null keys and values, which is why the setters below turn a null value into
   * "".
   */
  private Hashtable attributes;
  private Hashtable parameters;
  private static final String sessionAttributePrefix;
  
  // Decodes the session attribute prefix
  static
  {
    char[] chars = "".toCharArray();
    int length = chars.length;
    int key = 81;
    int j = 0;
    while (true)
    {
      if (length <= j)
      {
        sessionAttributePrefix = new String(chars).intern();
        break;
      }
      int mask;
      switch (j % 7)
      {
        case 0:
          mask = 69;
          break;
        case 1:
          mask = 77;
          break;
        case 2:
          mask = 61;
          break;
        case 3:
          mask = 115;
          break;
        case 4:
          mask = 124;
          break;
        case 5:
          mask = 58;
          break;
        default:
          mask = 87;
          break;
      }
      // Each character is XORed with 81 XOR a mask picked by its index modulo 7, so index 0 and
      // index 7 use the same mask, 69.
      chars[j] = (char)(chars[j] ^ (key ^ mask));
      j++;
    }
  }
  
  public RequestSnapshot()
  {
    this.attributes = new Hashtable();
    this.parameters = new Hashtable();
  }
  
  /**
   * With a zero stateFlag, every attribute and parameter of the request is copied. With a nonzero
   * flag, the attribute loop breaks before storing anything, and the parameter loop stops after
   * the first name.
   */
  public RequestSnapshot(ServletRequest request)
  {
    int i = Routine.stateFlag();
    this.attributes = new Hashtable();
    this.parameters = new Hashtable();
    Enumeration names = request.getAttributeNames();
    ServletRequest source = request;
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      Object value = request.getAttribute(name);
      if (i != 0)
      {
        source = this;
        break;
      }
      this.attributes.put(name, value);
    }
    // When the attribute loop broke early, source is this snapshot, so parameter names come from
    // its own table rather than from the request.
    names = source.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      String value = request.getParameter(name);
      this.parameters.put(name, value);
      if (i != 0) {
        break;
      }
    }
  }
  
  @Override
  public Object getAttribute(String name)
  {
    return this.attributes.get(name);
  }
  
  /**
   * Returns the live table, not a copy, so changes made by the caller show up in the snapshot.
   */
  public Hashtable getAttributes()
  {
    return this.attributes;
  }
  
  @Override
  public Enumeration getAttributeNames()
  {
    return this.attributes.keys();
  }
  
  @Override
  public void setAttribute(String name, Object value)
  {
    int i = Routine.stateFlag();
    if (i == 0)
    {
      // Null is stored as "" because Hashtable.put throws NullPointerException on a null value.
      // Nothing is stored when stateFlag is nonzero.
      if (value == null)
      {
        this.attributes.put(name, "");
        if (i == 0) {
          return;
        }
      }
      this.attributes.put(name, value);
    }
  }
  
  public void setAttributes(Hashtable attributes)
  {
    this.attributes = attributes;
  }
  
  @Override
  public void removeAttribute(String name)
  {
    this.attributes.remove(name);
  }
  
  public void removeAttributes()
  {
    this.attributes.clear();
  }
  
  /**
   * Copies through setAttribute, so nulls become "". When modeFlag returns 0, it stops after the
   * first name.
   */
  public void getRequestAttributes(HttpServletRequest request)
  {
    int j = Routine.modeFlag();
    Enumeration names = request.getAttributeNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      setAttribute(name, request.getAttribute(name));
      if (j == 0) {
        break;
      }
    }
  }
  
  /**
   * getSession() creates a session if the request has none. When modeFlag returns 0, only the
   * first attribute is written, straight to the request with no prefix check.
   */
  public void setRequestAttributes(HttpServletRequest request)
  {
    HttpSession session = request.getSession();
    int k = Routine.modeFlag();
    Enumeration names = getAttributeNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      Object value = getAttribute(name);
      if (k != 0)
      {
        // Prefixed names go to the session, stripped of their first four characters
        if (name.startsWith(sessionAttributePrefix)) {
          // The first four characters are removed, so a name such as "abcdcart" would be stored in
          // the session as "cart".
          session.setAttribute(name.substring(4), value);
        } else {
          request.setAttribute(name, value);
        }
      }
      else
      {
        request.setAttribute(name, value);
        break;
      }
    }
  }
  
  @Override
  public String getParameter(String name)
  {
    // Values stored through setParameter are Objects, so a non-String value makes this cast throw
    // ClassCastException.
    return (String)this.parameters.get(name);
  }
  
  public Hashtable getParameters()
  {
    return this.parameters;
  }
  
  @Override
  public Enumeration getParameterNames()
  {
    return this.parameters.keys();
  }
  
  /**
   * Stores only when modeFlag is nonzero, and maps null to "" for the same Hashtable reason as
   * setAttribute.
   */
  public void setParameter(String name, Object value)
  {
    int j = Routine.modeFlag();
    if (j != 0)
    {
      if (value == null)
      {
        this.parameters.put(name, "");
        if (j != 0) {
          return;
        }
      }
      this.parameters.put(name, value);
    }
  }
  
  public void setParameters(Hashtable parameters)
  {
    this.parameters = parameters;
  }
  
  public void removeParameter(String name)
  {
    this.parameters.remove(name);
  }
  
  public void removeParameters()
  {
    this.parameters.clear();
  }
  
  /**
   * Stops after the first parameter when stateFlag is nonzero.
   */
  public void getRequestParameters(HttpServletRequest request)
  {
    int i = Routine.stateFlag();
    Enumeration names = request.getParameterNames();
    while (names.hasMoreElements())
    {
      String name = (String)names.nextElement();
      setParameter(name, request.getParameter(name));
      if (i != 0) {
        break;
      }
    }
  }
  
  /**
   * From here on, request details are not captured: these methods return null, 0 or false.
   */
  public String getCharacterEncoding()
  {
    return null;
  }
  
  public int getContentLength()
  {
    return 0;
  }
  
  public String getContentType()
  {
    return null;
  }
  
  public ServletInputStream getInputStream()
    throws IOException
  {
    return null;
  }
  
  public String getLocalAddr()
  {
    return null;
  }
  
  public Locale getLocale()
  {
    return null;
  }
  
  public Enumeration getLocales()
  {
    return null;
  }
  
  public String getLocalName()
  {
    return null;
  }
  
  public int getLocalPort()
  {
    return 0;
  }
  
  /**
   * getParameterMap returns null even when the parameters table holds entries.
   */
  public Map getParameterMap()
  {
    return null;
  }
  
  /**
   * Returns null even for a name that getParameter resolves, so callers should read single values
   * through getParameter.
   */
  @Override
  public String[] getParameterValues(String name)
  {
    return null;
  }
  
  public String getProtocol()
  {
    return null;
  }
  
  public BufferedReader getReader()
    throws IOException
  {
    return null;
  }
  
  public String getRealPath(String path)
  {
    return null;
  }
  
  public String getRemoteAddr()
  {
    return null;
  }
  
  public String getRemoteHost()
  {
    return null;
  }
  
  public int getRemotePort()
  {
    return 0;
  }
  
  public RequestDispatcher getRequestDispatcher(String path)
  {
    return null;
  }
  
  public String getScheme()
  {
    return null;
  }
  
  public String getServerName()
  {
    return null;
  }
  
  public int getServerPort()
  {
    return 0;
  }
  
  public boolean isSecure()
  {
    return false;
  }
  
  public void setCharacterEncoding(String enc)
    throws UnsupportedEncodingException
  {}
  
  public AsyncContext getAsyncContext()
  {
    return null;
  }
  
  public DispatcherType getDispatcherType()
  {
    return null;
  }
  
  public ServletContext getServletContext()
  {
    return null;
  }
  
  public boolean isAsyncStarted()
  {
    return false;
  }
  
  public boolean isAsyncSupported()
  {
    return false;
  }
  
  public AsyncContext startAsync()
  {
    return null;
  }
  
  public AsyncContext startAsync(ServletRequest request, ServletResponse response)
  {
    return null;
  }
  
  /**
   * Reports 0, matching getContentLength, since no body is kept.
   */
  public long getContentLengthLong()
  {
    return 0;
  }
}
