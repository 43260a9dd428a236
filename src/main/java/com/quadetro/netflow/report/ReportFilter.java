package com.quadetro.netflow.report;

import com.quadetro.digitoll.user.User;

import java.io.IOException;
import java.util.TimeZone;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReportFilter implements Filter
{
    private FilterConfig filterConfig = null;
    private static Logger logger = LogManager.getLogger(ReportFilter.class.getName());
    private static final String[] strings;

    // Decodes the obfuscated string table: two length-prefixed chunk sequences, each XOR-ed with its own key.
    static {
        final String[] decoded = new String[29];
        int count = 0;
        String data = "\u00107\u0004=^0D-xK4T D(y\u0005\u0004b_6C!EI#^6\u0010aqE?E!\u0016{7X;Td\u0016$fY6B0D'vE?T \n8@<V-\no}_#\u0005pY6B0\u0005pY6B00EI#^6\u0010aqE?E!\u0016{7X;Td\u0016$d\\<_7\u0001atC&] D/xXsS!D6eE'E!\n\u0004b_6C\u0000\u000feI#^6\u0010\u0006bI E\u0005\u00115\u007f\f8^6A+\u0017(cC!Hk\u0012dY1\\-\u0010\u001eeI#^6\u0010\u001eyM>T\u0005pY6B0";
        int dataLength = data.length();
        int chunkLength = 0;
        int index = -1;
        do {
            index++;
            decoded[count++] = decode(data.substring(index, index + chunkLength), 118);
            index += chunkLength;
            if (index < dataLength) {
                chunkLength = data.charAt(index);
            }
        } while (index < dataLength);
        data = "fX.H:\u0005`I&R \u0012tI!L=\u0000\u000euY3N&\u0000\u000ei].D\u0004rO&S\u0013(N&Q;\u00078sS1X{\u0004$eP*B{\u0000'UY3N&\u0000qaU/Dt\u00064vI&R \u00115'K*U<\u001b$s\u001c\"\u00018\u001b6nRy\u0001\rd]7D3\u001b#~c-@9\u0011\u000ftY\"S7\u001c\u000enL%H8\u00004u\t(Q\"H:Z;tL\rd]7D3\u001b#~c-@9\u0011\rf_ N!\u001a%AU/U1\u0006\u0013(N&Q;\u00078sS1X{\u00079fN&E{\u0013(N&Q;\u00078sS1X{\u001d<f[&R{\u000ftY\"S7\u001c\u000enL%H8\u00004u";
        dataLength = data.length();
        chunkLength = 5;
        index = -1;
        do {
            index++;
            decoded[count++] = decode(data.substring(index, index + chunkLength), 102);
            index += chunkLength;
            if (index < dataLength) {
                chunkLength = data.charAt(index);
            }
        } while (index < dataLength);
        strings = decoded;
    }

    private static String decode(final String chunk, final int key) {
        final char[] chars = chunk.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 97;
                    break;
                case 1:
                    mask = 90;
                    break;
                case 2:
                    mask = 37;
                    break;
                case 3:
                    mask = 71;
                    break;
                case 4:
                    mask = 50;
                    break;
                case 5:
                    mask = 18;
                    break;
                default:
                    mask = 55;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
        }
        return new String(chars).intern();
    }
    
    public FilterConfig getFilterConfig() {
        return this.filterConfig;
    }
    
    public void setFilterConfig(final FilterConfig filterConfig) {
        this.filterConfig = filterConfig;
    }
    
    public void init(final FilterConfig filterConfig) throws ServletException {
        this.filterConfig = filterConfig;
    }
    
    public void destroy() {
        this.filterConfig = null;
    }
    
    public void doChainNext(final ServletRequest request, final ServletResponse response, final FilterChain chain) {
        try {
            chain.doFilter(request, response);
        }
        catch (IOException e) {
            ReportFilter.logger.fatal(ReportFilter.strings[7], e);
        }
        catch (ServletException e) {
            ReportFilter.logger.fatal(ReportFilter.strings[3], e);
        }
    }
    
    public void doFilter(final ServletRequest request, final ServletResponse response, final FilterChain chain) {
        final HttpServletRequest httpRequest = (HttpServletRequest)request;
        final HttpServletResponse httpResponse = (HttpServletResponse)response;
        final String contextPath = httpRequest.getContextPath();
        final String servletPath = httpRequest.getServletPath();
        final String requestPath = httpRequest.getRequestURI();
        final boolean urlJSMsg = servletPath.startsWith(ReportFilter.strings[18]);
        if (urlJSMsg) {
            this.doChainNext(request, response, chain);
            return;
        }
        if (!this.isLogin(httpRequest)) {
            ReportFilter.logger.warn(ReportFilter.strings[20] + requestPath + ReportFilter.strings[1]);
            try {
                httpResponse.sendRedirect(contextPath + ReportFilter.strings[4]);
            }
            catch (Exception e) {}
            return;
        }
        final User user = (User)httpRequest.getAttribute(ReportFilter.strings[8]);
        if (user == null) {
            try {
                httpResponse.sendRedirect(contextPath + ReportFilter.strings[23]);
            }
            catch (Exception e) {}
            return;
        }
        final String userFolder = ReportFilter.strings[11] + user.getAuthName() + "/" + user.getUsername().toLowerCase();
        final boolean isReportUser = servletPath.startsWith(ReportFilter.strings[27])
            || servletPath.startsWith(ReportFilter.strings[26]) || user.getGroupname().equals(ReportFilter.strings[14]) || servletPath.equals(userFolder)
                || servletPath.startsWith(userFolder + "/");
        if (!isReportUser) {
            try {
                httpResponse.sendRedirect(contextPath + ReportFilter.strings[23]);
            }
            catch (Exception e) {}
            return;
        }
        this.doChainNext(request, response, chain);
    }
    
    public boolean isLogin(final HttpServletRequest httpRequest) {
        final HttpSession session = httpRequest.getSession();
        final User user = (User)session.getAttribute(ReportFilter.strings[17]);
        String category_name = httpRequest.getParameter(ReportFilter.strings[24]);
        if (category_name == null || category_name.equals("")) {
            category_name = (String)session.getAttribute(ReportFilter.strings[21]);
        }
        session.setAttribute(ReportFilter.strings[21], category_name = ((category_name == null || category_name.equals("")) ? "" : category_name));
        String submit_report_name = httpRequest.getParameter(ReportFilter.strings[12]);
        if (submit_report_name == null || submit_report_name.equals("")) {
            submit_report_name = (String)session.getAttribute(ReportFilter.strings[16]);
        }
        session.setAttribute(ReportFilter.strings[16], submit_report_name = ((submit_report_name == null || submit_report_name.equals("")) ? ReportFilter.strings[0] : submit_report_name));
        String search_ipfilter = httpRequest.getParameter(ReportFilter.strings[28]);
        if (search_ipfilter == null || search_ipfilter.equals("")) {
            search_ipfilter = (String)session.getAttribute(ReportFilter.strings[22]);
        }
        session.setAttribute(ReportFilter.strings[22], search_ipfilter = ((search_ipfilter == null || search_ipfilter.equals("")) ? ReportFilter.strings[19] : search_ipfilter));
        if (user == null) {
            final String remoteHost = httpRequest.getRemoteAddr();
            final String razorAuthname = this.filterConfig.getServletContext().getInitParameter(ReportFilter.strings[10]);
            if (razorAuthname.toLowerCase().equals(ReportFilter.strings[13])) {
                final User digitollUser = new User(remoteHost, ReportFilter.strings[5], "", ReportFilter.strings[6], TimeZone.getDefault().getID(), 0L, ReportFilter.strings[15], "", "", "", (byte)0, "", "", "", ReportFilter.strings[9]);
                session.setAttribute(ReportFilter.strings[17], digitollUser);
                httpRequest.setAttribute(ReportFilter.strings[17], digitollUser);
                httpRequest.setAttribute(ReportFilter.strings[21], category_name);
                httpRequest.setAttribute(ReportFilter.strings[16], submit_report_name);
                httpRequest.setAttribute(ReportFilter.strings[22], search_ipfilter);
                return true;
            }
            return false;
        }
        else {
            httpRequest.setAttribute(ReportFilter.strings[17], user);
        }
        if (user.getGroupname().equals(ReportFilter.strings[2])) {
            if (!user.getUserAccountInStr().equals("")) {
                httpRequest.setAttribute(ReportFilter.strings[25], "");
            }
        }
        httpRequest.setAttribute(ReportFilter.strings[21], category_name);
        httpRequest.setAttribute(ReportFilter.strings[16], submit_report_name);
        httpRequest.setAttribute(ReportFilter.strings[22], search_ipfilter);
        return true;
    }
}
