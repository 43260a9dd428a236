package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The repository of generated reports: the folder under the web application (setting [web]
 * reportPath, "repository" when unset) where the report files are kept. Lists a folder of it
 * (parameter "dir", sorted by "sortBy" name/type/size/date in "sortOrder" asc/desc), opens a
 * sub-folder ("operation" open with "name"; a file opens through its link, served by the web
 * application) and deletes a file or a folder ("operation" delete with "name").
 */
public class RepositoryLogic {
	public static final String REPOSITORY_PATH = "reportPath";
	public static final String DEFAULT_FOLDER = "repository";
	public static final String REPOSITORY_LIST = "repositoryList";

	private static Logger logger = LogManager.getLogger(RepositoryLogic.class.getName());

	public static boolean operateLogic(HttpServletRequest request, String contextPath, String realPath) {
		ActionMessages messages = new ActionMessages();
		ActionMessages errors = new ActionMessages();
		String folder = DigiToll_INILogic.getAttrValue(request, REPOSITORY_PATH);
		if (folder == null || folder.trim().equals(""))
			folder = DEFAULT_FOLDER;
		folder = folder.trim();
		File root = new File(realPath, folder);
		if (!root.isDirectory() && !root.mkdirs()) {
			logger.fatal("Cannot make the report repository " + root);
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.repository.folder", folder));
			CommonAction.saveOutcome(request, messages, errors);
			return false;
		}

		String dir = parameter(request, "dir", "");
		String operation = parameter(request, "operation", "list");
		String name = parameter(request, "name", "");
		String sortBy = parameter(request, "sortBy", "name");
		String sortOrder = parameter(request, "sortOrder", "asc");
		if (!validPath(dir)) {
			errors.add("dir", new ActionMessage("error.repository.name", dir));
			dir = "";
		}
		File current = dir.equals("") ? root : new File(root, dir);
		if (!current.isDirectory()) {
			errors.add("dir", new ActionMessage("error.repository.notfound", dir));
			dir = "";
			current = root;
		}

		if (errors.isEmpty() && (operation.equals("open") || operation.equals("delete"))) {
			File file = new File(current, name);
			if (name.equals(""))
				errors.add("name", new ActionMessage("error.repository.name.empty"));
			else if (!validPath(name) || name.contains("/"))
				errors.add("name", new ActionMessage("error.repository.name", name));
			else if (!file.exists())
				errors.add("name", new ActionMessage("error.repository.notfound", name));
			else if (operation.equals("open")) {
				if (file.isDirectory()) {
					dir = dir.equals("") ? name : dir + "/" + name;
					current = file;
				} else
					request.setAttribute("openURL", link(contextPath, folder, dir, name));
			} else if (remove(file)) {
				logger.info("Report removed from the repository: " + file);
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.repository.delete", name));
			} else {
				logger.fatal("Cannot remove " + file);
				errors.add("name", new ActionMessage("error.repository.delete", name));
			}
		}

		ArrayList<Repository> list = new ArrayList<>();
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		File[] files = current.listFiles();
		if (files != null) {
			for (File file : files) {
				String fileName = file.getName();
				int dot = fileName.lastIndexOf('.');
				String fileType = file.isDirectory() ? "folder" : dot > 0 ? fileName.substring(dot + 1).toLowerCase() : "";
				list.add(new Repository(file.getAbsolutePath(), fileName, link(contextPath, folder, dir, fileName),
						file.isDirectory(), file.isFile(), fileType, file.isFile() ? file.length() : 0L, file.lastModified(),
						format.format(new Date(file.lastModified())), file.getTotalSpace(), file.getFreeSpace(), sortBy, sortOrder));
			}
		}
		Collections.sort(list);
		request.setAttribute(REPOSITORY_LIST, list);
		request.setAttribute("allCount", list.size() + "");
		request.setAttribute("dir", dir);
		request.setAttribute("parentDir", dir.contains("/") ? dir.substring(0, dir.lastIndexOf('/')) : "");
		request.setAttribute("sortBy", sortBy);
		request.setAttribute("sortOrder", sortOrder);
		request.setAttribute("freeSpace", root.getFreeSpace() / (1024 * 1024) + "");
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/** a path inside the repository: relative, without "..", "\" or an empty part */
	public static boolean validPath(String path) {
		if (path.equals(""))
			return true;
		if (path.startsWith("/") || path.endsWith("/") || path.contains("\\"))
			return false;
		for (String part : path.split("/"))
			if (part.equals("") || part.equals(".") || part.equals(".."))
				return false;
		return true;
	}

	private static String link(String contextPath, String folder, String dir, String name) {
		return contextPath + "/" + folder + "/" + (dir.equals("") ? "" : dir + "/") + name;
	}

	private static boolean remove(File file) {
		File[] children = file.listFiles();
		if (children != null)
			for (File child : children)
				if (!remove(child))
					return false;
		return file.delete();
	}

	private static String parameter(HttpServletRequest request, String name, String defaultValue) {
		String value = request.getParameter(name);
		return value == null || value.trim().equals("") ? defaultValue : value.trim();
	}
}
