-- Schema and seed rows of Security (MariaDB). Loaded by src/main/sql/setup.sh.

-- Tables used by com.quadetro.digitoll.user: UserDatabase, LdapServerDao, LDAPServer, CertificateStatus

-- user accounts (UserDatabase); password is plain text, compared case-sensitively in SQL
CREATE TABLE IF NOT EXISTS users (
	username VARCHAR(64) NOT NULL,
	password VARCHAR(128) COLLATE utf8mb4_bin NOT NULL DEFAULT '',
	groupname VARCHAR(64) NOT NULL DEFAULT '',
	time_zone VARCHAR(64) NOT NULL DEFAULT 'UTC',
	authentication_by TINYINT NOT NULL DEFAULT 0,        -- 0 local, 1 LDAP
	user_dn_pattern VARCHAR(255) NULL DEFAULT '',
	email VARCHAR(255) NULL DEFAULT '',
	full_name VARCHAR(255) NULL DEFAULT '',
	snapshot_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- user groups
CREATE TABLE IF NOT EXISTS user_group (
	groupname VARCHAR(64) NOT NULL,
	PRIMARY KEY (groupname)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- pages that a group may open; page '*' stands for every page
CREATE TABLE IF NOT EXISTS group_page (
	groupname VARCHAR(64) NOT NULL,
	page VARCHAR(255) NOT NULL,
	PRIMARY KEY (groupname, page)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- per-user preferences, seeded when a user is added
CREATE TABLE IF NOT EXISTS user_setting (
	username VARCHAR(64) NOT NULL,
	name VARCHAR(64) NOT NULL,
	value VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (username, name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- sites of a hierarchy that a user may see (site 0 is this server)
CREATE TABLE IF NOT EXISTS user_site (
	username VARCHAR(64) NOT NULL,
	site_id INT NOT NULL,
	PRIMARY KEY (username, site_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- what a user is limited to; no rows for a kind means no limit of that kind
CREATE TABLE IF NOT EXISTS user_device (
	username VARCHAR(64) NOT NULL,
	device VARCHAR(255) NOT NULL,
	PRIMARY KEY (username, device)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_interface (
	username VARCHAR(64) NOT NULL,
	interface VARCHAR(255) NOT NULL,
	PRIMARY KEY (username, interface)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_account (
	username VARCHAR(64) NOT NULL,
	account VARCHAR(255) NOT NULL,
	PRIMARY KEY (username, account)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_device_group (
	username VARCHAR(64) NOT NULL,
	device_group VARCHAR(255) NOT NULL,
	PRIMARY KEY (username, device_group)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_interface_group (
	username VARCHAR(64) NOT NULL,
	interface_group VARCHAR(255) NOT NULL,
	PRIMARY KEY (username, interface_group)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_area (
	username VARCHAR(64) NOT NULL,
	area VARCHAR(255) NOT NULL,
	PRIMARY KEY (username, area)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_app_group (
	username VARCHAR(64) NOT NULL,
	app_group VARCHAR(255) NOT NULL,
	PRIMARY KEY (username, app_group)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS user_cost_centre (
	username VARCHAR(64) NOT NULL,
	cost_centre VARCHAR(255) NOT NULL,
	PRIMARY KEY (username, cost_centre)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- LDAP servers that a login may choose, tried in order_no order (LdapServerDao);
-- the certificate columns are those of CertificateStatus, dates as 'yyyy-MM-dd HH:mm:ss'
CREATE TABLE IF NOT EXISTS ldap_server (
	order_no INT NOT NULL,
	domain_name VARCHAR(255) NOT NULL,
	protocol VARCHAR(8) NULL DEFAULT 'ldaps',            -- 'ldap' or 'ldaps'
	port INT NOT NULL DEFAULT 636,
	user_dn_pattern VARCHAR(255) NULL DEFAULT '',        -- e.g. uid={0},ou=people,dc=example,dc=com
	allow_self_signed_cert TINYINT NOT NULL DEFAULT 0,
	ssl_trust_store VARCHAR(255) NULL DEFAULT '',
	ssl_trust_store_password VARCHAR(255) NULL DEFAULT '',
	alias VARCHAR(255) NULL,
	certificate_type VARCHAR(64) NULL,
	is_self_signed_cert TINYINT NOT NULL DEFAULT 0,
	owner VARCHAR(1024) NULL,
	issuer VARCHAR(1024) NULL,
	start_date VARCHAR(19) NULL DEFAULT '',
	end_date VARCHAR(19) NULL DEFAULT '',
	snapshot_time DATETIME NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (order_no),
	UNIQUE KEY ldap_server_domain_name (domain_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: the administrator group, its pages, and the administrator account
INSERT IGNORE INTO user_group (groupname) VALUES ('admin');
INSERT IGNORE INTO group_page (groupname, page) VALUES ('admin', '*');
INSERT IGNORE INTO users (username, password, groupname, time_zone, authentication_by, user_dn_pattern, email, full_name)
	VALUES ('admin', 'Security1', 'admin', 'UTC', 0, '', '', 'Administrator');
INSERT IGNORE INTO user_site (username, site_id) VALUES ('admin', 0);

-- Users and groups (UserAction): a group's password, read by UserGroupDao.isGroupAuth
ALTER TABLE user_group ADD COLUMN IF NOT EXISTS password VARCHAR(128) COLLATE utf8mb4_bin NOT NULL DEFAULT '';
