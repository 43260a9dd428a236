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

-- per-user preferences, seeded when a user is added (UserDatabase) and shown and saved by
-- User_INIAction (UserDataAccess): one row a setting of a user of an authentication server
-- (auth_id 0 local, else ldap_server.order_no); type says how a new value is checked
-- (int, time_zone, date_format, text) and is_editable whether the user may change it;
-- the defaults describe the settings that UserDatabase.addUser seeds
CREATE TABLE IF NOT EXISTS user_setting (
	auth_id BIGINT NOT NULL DEFAULT 0,
	username VARCHAR(64) NOT NULL,
	name VARCHAR(64) NOT NULL,
	value VARCHAR(255) NOT NULL DEFAULT '',
	type VARCHAR(16) NOT NULL DEFAULT (CASE WHEN name IN ('rows_per_page', 'refresh_minutes') THEN 'int'
		WHEN name = 'report_time_zone' THEN 'time_zone' WHEN name = 'date_format' THEN 'date_format' ELSE 'text' END),
	is_editable TINYINT NOT NULL DEFAULT (name <> 'can_configure'),
	description VARCHAR(255) NOT NULL DEFAULT (CASE name WHEN 'report_time_zone' THEN 'Time zone of reports'
		WHEN 'rows_per_page' THEN 'Rows per page' WHEN 'can_configure' THEN 'May change the configuration'
		WHEN 'language' THEN 'Language' WHEN 'date_format' THEN 'Date format'
		WHEN 'refresh_minutes' THEN 'Refresh interval in minutes' ELSE '' END),
	PRIMARY KEY (auth_id, username, name)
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
-- User_INIAction: a user's own settings (user_setting above), the device coordinates of a
-- user's maps (UserDataAccess; device_ids and the coordinates are comma-separated lists)
-- and the parameters of a user's overview (OverviewDefDao; struct_id -1 / -2: every IPv4 / IPv6 structure)
CREATE TABLE IF NOT EXISTS user_device_coordinate (
	udc_id BIGINT NOT NULL AUTO_INCREMENT,
	username VARCHAR(64) NOT NULL,
	device_ids VARCHAR(2048) NOT NULL,
	coordinate_xs TEXT NOT NULL DEFAULT '',
	coordinate_ys TEXT NOT NULL DEFAULT '',
	device_num INT NOT NULL DEFAULT 0,
	map_id BIGINT NOT NULL DEFAULT -1,
	json_map_id BIGINT NOT NULL DEFAULT -1,
	container_width BIGINT NOT NULL DEFAULT 0,
	container_height BIGINT NOT NULL DEFAULT 0,
	translate_x DOUBLE NOT NULL DEFAULT 0,
	translate_y DOUBLE NOT NULL DEFAULT 0,
	translate_scale DOUBLE NOT NULL DEFAULT 1,
	zoom_x DOUBLE NOT NULL DEFAULT 0,
	zoom_y DOUBLE NOT NULL DEFAULT 0,
	zoom_scale DOUBLE NOT NULL DEFAULT 1,
	PRIMARY KEY (udc_id),
	KEY user_device_coordinate_username (username)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS overview_def (
	auth_id BIGINT NOT NULL DEFAULT 0,
	username VARCHAR(64) NOT NULL,
	struct_id INT NOT NULL,
	param_name VARCHAR(64) NOT NULL,
	param_val VARCHAR(1024) NOT NULL DEFAULT '',
	PRIMARY KEY (auth_id, username, struct_id, param_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: the administrator's settings, as UserDatabase.addUser gives a user of group admin
INSERT IGNORE INTO user_setting (username, name, value) VALUES ('admin', 'report_time_zone', 'UTC'),
	('admin', 'rows_per_page', '20'), ('admin', 'can_configure', '1'), ('admin', 'language', 'en'),
	('admin', 'date_format', 'yyyy-MM-dd HH:mm:ss'), ('admin', 'refresh_minutes', '5');

-- issue 4, SNMP trap servers (OperationLogic): where alerts send their traps; version 1, 2 (v2c) or 3
CREATE TABLE IF NOT EXISTS snmp_trap_server (
	order_no INT NOT NULL,
	trap_server VARCHAR(255) NOT NULL,
	trap_port INT NOT NULL DEFAULT 162,
	trap_version INT NOT NULL DEFAULT 2,
	trap_community VARCHAR(64) NOT NULL DEFAULT 'public',
	engine_id VARCHAR(64) NOT NULL DEFAULT '',
	security_name VARCHAR(64) NOT NULL DEFAULT '',
	security_level VARCHAR(16) NOT NULL DEFAULT '',       -- noAuthNoPriv, authNoPriv, authPriv
	auth_protocol VARCHAR(16) NOT NULL DEFAULT '',        -- MD5, SHA
	auth_pass_phrase VARCHAR(255) NOT NULL DEFAULT '',
	priv_protocol VARCHAR(16) NOT NULL DEFAULT '',        -- DES, AES
	priv_pass_phrase VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (order_no),
	UNIQUE KEY snmp_trap_server_address (trap_server, trap_port)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- issue 4, configuration DAOs: changes that a server of type 1 (setServerType(1)) records for
-- the collector to reload (EmailGroupStore, AlertOperation/DeviceMapDao)
CREATE TABLE IF NOT EXISTS config_change (
	change_id BIGINT NOT NULL AUTO_INCREMENT,
	table_name VARCHAR(64) NOT NULL,
	detail VARCHAR(255) NOT NULL DEFAULT '',
	change_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (change_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- e-mail groups that alerts are sent to (EmailGroupStore); email_address holds the addresses, comma-separated
CREATE TABLE IF NOT EXISTS email_group (
	group_id INT NOT NULL AUTO_INCREMENT,
	group_name VARCHAR(64) NOT NULL,
	email_address VARCHAR(1024) NOT NULL DEFAULT '',
	snapshot_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (group_id),
	UNIQUE KEY email_group_name (group_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- flow distributors (FlowDistributorDao): hosts that receive flows and forward them as their
-- flow_forward rows say; time_stamp is a Unix time, config_version counts the saves
CREATE TABLE IF NOT EXISTS flow_distributor (
	distributor_id INT NOT NULL AUTO_INCREMENT,
	service_type INT NOT NULL DEFAULT 0,
	distributor_name VARCHAR(64) NOT NULL,
	alias VARCHAR(255) NOT NULL DEFAULT '',
	state INT NOT NULL DEFAULT 0,
	remark VARCHAR(255) NOT NULL DEFAULT '',
	work_priority INT NOT NULL DEFAULT 0,
	host_name VARCHAR(255) NOT NULL DEFAULT '',
	port INT NOT NULL DEFAULT 0,
	operator VARCHAR(64) NOT NULL DEFAULT '',
	time_stamp BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP()),
	config_version BIGINT NOT NULL DEFAULT 1,
	PRIMARY KEY (distributor_id),
	UNIQUE KEY flow_distributor_name (distributor_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS flow_forward (
	distributor_id INT NOT NULL,
	forward_key VARCHAR(64) NOT NULL,
	forward_priority INT NOT NULL DEFAULT 0,
	destination_param VARCHAR(255) NOT NULL DEFAULT '',  -- e.g. host:port
	time_stamp BIGINT NOT NULL DEFAULT (UNIX_TIMESTAMP()),
	PRIMARY KEY (distributor_id, forward_key)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- device maps (configuration.AlertOperation, DeviceMapDao, DeviceMapRequestHandler): for the
-- flows of device device_ip with peer peer_ip, map_key (an IPv4 address as a number, or a port
-- in a port map) is mapped to mapped_ip; the *_num and map_key_ip columns are derived
CREATE TABLE IF NOT EXISTS device_map (
	device_ip VARCHAR(15) NOT NULL,
	peer_ip VARCHAR(15) NOT NULL DEFAULT '0.0.0.0',
	map_key BIGINT NOT NULL,
	mapped_ip VARCHAR(15) NOT NULL DEFAULT '0.0.0.0',
	comment VARCHAR(255) NOT NULL DEFAULT '',
	device_ip_num BIGINT AS (INET_ATON(device_ip)) PERSISTENT,
	peer_ip_num BIGINT AS (INET_ATON(peer_ip)) PERSISTENT,
	mapped_ip_num BIGINT AS (INET_ATON(mapped_ip)) PERSISTENT,
	map_key_ip VARCHAR(15) AS (INET_NTOA(map_key)) VIRTUAL,
	PRIMARY KEY (device_ip, map_key)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- issue 4, plug-in configuration (PluginConfigDao, ConfigLogic): each plug-in's property values,
-- and the rules of each property of each kind of plug-in (plugin name, behaviour)
CREATE TABLE IF NOT EXISTS plugin_config (
	plugin_id INT NOT NULL,
	property VARCHAR(64) NOT NULL,
	value VARCHAR(1024) NOT NULL DEFAULT '',
	PRIMARY KEY (plugin_id, property)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS plugin_property (
	plugin VARCHAR(64) NOT NULL,
	behaviour VARCHAR(64) NOT NULL,
	order_no INT NOT NULL DEFAULT 0,
	property_label VARCHAR(128) NOT NULL DEFAULT '',
	property VARCHAR(64) NOT NULL,
	default_value VARCHAR(1024) NOT NULL DEFAULT '',
	value_list VARCHAR(1024) NOT NULL DEFAULT '',
	value_meter VARCHAR(32) NOT NULL DEFAULT '',
	is_editable INT NOT NULL DEFAULT 1,
	edit_field_length INT NOT NULL DEFAULT 30,
	max_length INT NOT NULL DEFAULT 255,
	allow_empty INT NOT NULL DEFAULT 0,
	PRIMARY KEY (plugin, behaviour, property)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: the properties of the two kinds of plug-in (PluginConfig.LogReader_Properties,
-- FileMover_Properties) and one plug-in of each, with IDs from their ranges (ErrorCodeTable)
INSERT IGNORE INTO plugin_property (plugin, behaviour, order_no, property_label, property, default_value, value_list, value_meter, is_editable, edit_field_length, max_length, allow_empty) VALUES
	('LogReader', 'Reader', 1, 'Plug-in name', 'PluginName', 'LogReader', '', '', 0, 20, 64, 0),
	('LogReader', 'Reader', 2, 'Log directory', 'LogDirectory', '/var/digitoll/input', '', '', 1, 40, 255, 0),
	('LogReader', 'Reader', 3, 'File pattern', 'FilePattern', '*.log', '', '', 1, 20, 64, 1),
	('LogReader', 'Reader', 4, 'Scan interval', 'ScanInterval', '60', '', 'seconds', 1, 6, 6, 0),
	('LogReader', 'Reader', 5, 'Status', 'Status', '1', '0,1', '', 1, 2, 1, 0),
	('FileMover', 'Mover', 1, 'Plug-in name', 'PluginName', 'FileMover', '', '', 0, 20, 64, 0),
	('FileMover', 'Mover', 2, 'Source directory', 'SourceDirectory', '/var/digitoll/source', '', '', 1, 40, 255, 0),
	('FileMover', 'Mover', 3, 'Target directory', 'TargetDirectory', '/var/digitoll/target', '', '', 1, 40, 255, 0),
	('FileMover', 'Mover', 4, 'Delete after move', 'DeleteAfterMove', 'no', 'yes,no', '', 1, 4, 3, 0),
	('FileMover', 'Mover', 5, 'Status', 'Status', '1', '0,1', '', 1, 2, 1, 0);
INSERT IGNORE INTO plugin_config (plugin_id, property, value) VALUES
	(1000, 'PluginName', 'LogReader'), (1000, 'Behaviour', 'Reader'), (1000, 'Category', 'input'),
	(1000, 'PluginType', '1'), (1000, 'Status', '1'), (1000, 'LogDirectory', '/var/digitoll/input'),
	(1000, 'FilePattern', '*.log'), (1000, 'ScanInterval', '60'),
	(4000, 'PluginName', 'FileMover'), (4000, 'Behaviour', 'Mover'), (4000, 'Category', 'transfer'),
	(4000, 'PluginType', '2'), (4000, 'Status', '1'), (4000, 'SourceDirectory', '/var/digitoll/source'),
	(4000, 'TargetDirectory', '/var/digitoll/target'), (4000, 'DeleteAfterMove', 'no');

-- issue 4, configuration values (ConfigurationDao, DigiToll_INI): name, value, value type and help text by section
CREATE TABLE IF NOT EXISTS digitoll_ini (
	section VARCHAR(64) NOT NULL DEFAULT '',
	name VARCHAR(64) NOT NULL,
	value VARCHAR(1024) NOT NULL DEFAULT '',
	value_type TINYINT NOT NULL DEFAULT 0,
	help VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: the values a new install starts with (value_type 0 text, 1 number)
INSERT IGNORE INTO digitoll_ini (section, name, value, value_type, help) VALUES
	('web', 'rows_per_page', '20', 1, 'Rows shown on each page of a list'),
	('web', 'session_timeout', '30', 1, 'Minutes before an idle session ends'),
	('collector', 'flow_retention_days', '90', 1, 'Days that flow records are kept');

-- issue 4, time filters (TimeFilterDao, TimeFilterHelper): named filters, their weekday/hour ranges,
-- and the record of removed ones that a hierarchy's master server (server type 1) keeps
CREATE TABLE IF NOT EXISTS time_filter (
	id INT NOT NULL AUTO_INCREMENT,
	name VARCHAR(64) NOT NULL,
	snapshot_time DATETIME NULL,
	PRIMARY KEY (id),
	UNIQUE KEY time_filter_name (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS time_filter_range (
	id INT NOT NULL,
	weekdays VARCHAR(16) NOT NULL,
	hour_from TINYINT NOT NULL,
	hour_to TINYINT NOT NULL,
	PRIMARY KEY (id, weekdays, hour_from, hour_to)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS time_filter_deleted (
	record VARCHAR(255) NOT NULL,
	deleted_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: business hours, Monday to Friday (weekdays as day numbers, 1 = Monday)
INSERT IGNORE INTO time_filter (id, name, snapshot_time) VALUES (1, 'Business hours', NOW());
INSERT IGNORE INTO time_filter_range (id, weekdays, hour_from, hour_to) VALUES (1, '12345', 8, 18);
-- issue 5, transtable: data sources of the translation tables, event and ticket table registers
CREATE TABLE IF NOT EXISTS trans_table_ds (
  data_source_id BIGINT NOT NULL PRIMARY KEY,
  ip_address VARCHAR(64) NOT NULL,
  port INT NOT NULL DEFAULT 3306,
  db_name VARCHAR(64) NOT NULL,
  user_name VARCHAR(64) NOT NULL DEFAULT '',
  password VARCHAR(128) NOT NULL DEFAULT ''
);
CREATE TABLE IF NOT EXISTS event_table (
  table_name VARCHAR(64) NOT NULL PRIMARY KEY,
  table_date VARCHAR(10) NOT NULL,
  tid INT NOT NULL DEFAULT 0,
  first_id BIGINT NOT NULL DEFAULT 0,
  last_id BIGINT NOT NULL DEFAULT 0,
  active INT NOT NULL DEFAULT 0,
  gps_last_time VARCHAR(19) NOT NULL DEFAULT '',
  receive_dt BIGINT NOT NULL DEFAULT 0,
  min_id VARCHAR(32) NOT NULL DEFAULT '',
  max_id BIGINT NOT NULL DEFAULT 0,
  last_create_dt VARCHAR(19) NOT NULL DEFAULT '',
  last_insert_dt VARCHAR(19) NOT NULL DEFAULT ''
);
CREATE TABLE IF NOT EXISTS event_field (
  table_date VARCHAR(10) NOT NULL,
  field_name VARCHAR(64) NOT NULL,
  field_id BIGINT NOT NULL,
  PRIMARY KEY (table_date, field_name, field_id)
);
CREATE TABLE IF NOT EXISTS ticket_table (
  ticket_table_id INT NOT NULL PRIMARY KEY,
  file_name VARCHAR(255) NOT NULL DEFAULT '',
  file_type VARCHAR(64) NOT NULL DEFAULT '',
  trans_table VARCHAR(64) NOT NULL,
  archived_dt BIGINT NOT NULL DEFAULT 0,
  file_status VARCHAR(32) NOT NULL DEFAULT '',
  txn_date VARCHAR(19) NOT NULL DEFAULT '',
  unique_id VARCHAR(64) NOT NULL DEFAULT '',
  agency_ref VARCHAR(64) NOT NULL DEFAULT '',
  check_list VARCHAR(255) NOT NULL DEFAULT '',
  act_trans_type_id INT NOT NULL DEFAULT 0,
  insert_dt VARCHAR(19) NOT NULL DEFAULT ''
);

-- job TransStructAction (issue 5): translation-table structures, their option groups, the devices
-- that send their flow data, the catalog of their flow tables; the devices and interfaces they name
CREATE TABLE IF NOT EXISTS trans_struct_opt_group (
  opt_group_id INT NOT NULL PRIMARY KEY,
  opt_group VARCHAR(64) NOT NULL,
  opt_group_desc VARCHAR(255) NOT NULL DEFAULT ''
);
CREATE TABLE IF NOT EXISTS trans_struct (
  struct_id INT NOT NULL PRIMARY KEY,
  struct_name VARCHAR(64) NOT NULL UNIQUE,
  description VARCHAR(255) NOT NULL DEFAULT '',
  included_by VARCHAR(255) NOT NULL DEFAULT '',
  field_rel_ver INT NOT NULL DEFAULT 1,
  ip_version TINYINT NOT NULL DEFAULT 4,
  least_field_num INT NOT NULL DEFAULT 0,
  pen BIGINT NOT NULL DEFAULT 0,
  field_flag BIGINT NOT NULL DEFAULT 0,
  meter_flag BIGINT NOT NULL DEFAULT 0,
  flag_op TINYINT NOT NULL DEFAULT 0,
  protocol INT NOT NULL DEFAULT 0,
  struct_title VARCHAR(128) NOT NULL DEFAULT '',
  is_enabled TINYINT NOT NULL DEFAULT 1,
  opt_group_id INT NOT NULL DEFAULT 0,
  alert_template_id INT NOT NULL DEFAULT 0,
  default_icon VARCHAR(128) NOT NULL DEFAULT '',
  ref_struct_id INT NOT NULL DEFAULT -9,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS device (
  device_id BIGINT NOT NULL PRIMARY KEY,
  device_ip VARCHAR(45) NOT NULL DEFAULT '',
  device_name VARCHAR(128) NOT NULL DEFAULT '',
  device_alias VARCHAR(128) NOT NULL DEFAULT '',
  dev_group_id INT NOT NULL DEFAULT 0,
  dev_zone_id INT NOT NULL DEFAULT 0,
  sampling_rate INT NOT NULL DEFAULT 1,
  status TINYINT NOT NULL DEFAULT 1,
  site_server_ip BIGINT NOT NULL DEFAULT 0,
  flow_cap BIGINT NOT NULL DEFAULT 0,
  ai_traffic_id INT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS interface (
  int_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  device_id BIGINT NOT NULL,
  if_index BIGINT NOT NULL,
  if_name VARCHAR(128) NOT NULL DEFAULT '',
  if_alias VARCHAR(128) NOT NULL DEFAULT '',
  in_bandwidth BIGINT NOT NULL DEFAULT 0,
  out_bandwidth BIGINT NOT NULL DEFAULT 0,
  description VARCHAR(255) NOT NULL DEFAULT '',
  status TINYINT NOT NULL DEFAULT 1,
  flow_enabled TINYINT NOT NULL DEFAULT 1,
  ai_traffic_id INT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  UNIQUE KEY (device_id, if_index)
);
CREATE TABLE IF NOT EXISTS ai_traffic_mm (
  traffic_id INT NOT NULL,
  struct_id INT NOT NULL,
  side VARCHAR(8) NOT NULL DEFAULT '',
  minutes INT NOT NULL DEFAULT 0,
  own_side_num INT NOT NULL DEFAULT 0,
  opp_side_num INT NOT NULL DEFAULT 0,
  flows INT NOT NULL DEFAULT 0,
  packets BIGINT NOT NULL DEFAULT 0,
  bytes BIGINT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (traffic_id, struct_id, side)
);
CREATE TABLE IF NOT EXISTS trans_struct_device (
  struct_id INT NOT NULL,
  flow_granularity TINYINT NOT NULL DEFAULT 1,
  device_id BIGINT NOT NULL,
  last_insert_dt DATETIME NULL,
  last_insert VARCHAR(32) NOT NULL DEFAULT '',
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (struct_id, flow_granularity, device_id)
);
CREATE TABLE IF NOT EXISTS trans_table (
  tab_name VARCHAR(64) NOT NULL PRIMARY KEY,
  struct_id INT NOT NULL,
  bs_struct_id INT NOT NULL DEFAULT 0,
  device_id BIGINT NOT NULL DEFAULT 0,
  map_device_id BIGINT NOT NULL DEFAULT 0,
  flow_granularity TINYINT NOT NULL DEFAULT 1,
  dt DATE NOT NULL,
  tab_dt VARCHAR(16) NOT NULL DEFAULT '',
  data_source_id BIGINT NOT NULL DEFAULT 0,
  last_insert_dt DATETIME NULL,
  last_insert VARCHAR(32) NOT NULL DEFAULT '',
  status INT NOT NULL DEFAULT 0,
  ip_version TINYINT NOT NULL DEFAULT 4,
  field_flag BIGINT NOT NULL DEFAULT 0,
  field_num INT NOT NULL DEFAULT 0,
  trans_db VARCHAR(64) NOT NULL DEFAULT '',
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
);
INSERT IGNORE INTO trans_struct_opt_group (opt_group_id, opt_group, opt_group_desc) VALUES
  (0, 'Flow', 'Flow records'), (1, 'AI', 'AI baseline structures');
INSERT IGNORE INTO trans_struct (struct_id, struct_name, struct_title, ip_version, is_enabled, opt_group_id) VALUES
  (1, 'IPv4 Flow Record', 'IPv4 Flow Record', 4, 1, 0),
  (2, 'IPv6 Flow Record', 'IPv6 Flow Record', 6, 1, 0),
  (3, 'ASA IPv4 Flow Record', 'ASA IPv4 Flow Record', 4, 1, 0),
  (4, 'ASA IPv6 Flow Record', 'ASA IPv6 Flow Record', 6, 1, 0),
  (5, 'WLC/WM IPv4 Flow Record', 'WLC/WM IPv4 Flow Record', 4, 1, 0),
  (6, 'WLC/WM IPv6 Flow Record', 'WLC/WM IPv6 Flow Record', 6, 1, 0),
  (7, 'DNS IPv4 Flow Record', 'DNS IPv4 Flow Record', 4, 1, 0),
  (8, 'DNS IPv6 Flow Record', 'DNS IPv6 Flow Record', 6, 1, 0),
  (9, 'IXIA IPv4 Flow Record', 'IXIA IPv4 Flow Record', 4, 1, 0),
  (10, 'IXIA IPv6 Flow Record', 'IXIA IPv6 Flow Record', 6, 1, 0),
  (11, 'Checkpoint IPv4 Flow Record', 'Checkpoint IPv4 Flow Record', 4, 1, 0),
  (12, 'Checkpoint IPv6 Flow Record', 'Checkpoint IPv6 Flow Record', 6, 1, 0),
  (13, 'PaloAlto IPv4 Flow Record', 'PaloAlto IPv4 Flow Record', 4, 1, 0),
  (14, 'PaloAlto IPv6 Flow Record', 'PaloAlto IPv6 Flow Record', 6, 1, 0),
  (15, 'SCAT IPv4 Flow Record', 'SCAT IPv4 Flow Record', 4, 1, 0),
  (16, 'SCAT IPv6 Flow Record', 'SCAT IPv6 Flow Record', 6, 1, 0),
  (17, 'MikroTik IPv4 Flow Record', 'MikroTik IPv4 Flow Record', 4, 1, 0),
  (18, 'MikroTik IPv6 Flow Record', 'MikroTik IPv6 Flow Record', 6, 1, 0),
  (19, 'nProbe IPv4 Flow Record', 'nProbe IPv4 Flow Record', 4, 1, 0),
  (20, 'nProbe IPv6 Flow Record', 'nProbe IPv6 Flow Record', 6, 1, 0),
  (21, 'AVC IPv4 Flow Record', 'AVC IPv4 Flow Record', 4, 1, 0),
  (22, 'AVC IPv6 Flow Record', 'AVC IPv6 Flow Record', 6, 1, 0),
  (23, 'nProbe HTTP IPv4 Flow Record', 'nProbe HTTP IPv4 Flow Record', 4, 1, 0),
  (24, 'nProbe HTTP IPv6 Flow Record', 'nProbe HTTP IPv6 Flow Record', 6, 1, 0),
  (25, 'Gigamon HTTP IPv4 Flow Record', 'Gigamon HTTP IPv4 Flow Record', 4, 1, 0),
  (26, 'Gigamon HTTP IPv6 Flow Record', 'Gigamon HTTP IPv6 Flow Record', 6, 1, 0),
  (27, 'Gigamon SSL IPv4 Flow Record', 'Gigamon SSL IPv4 Flow Record', 4, 1, 0),
  (28, 'Gigamon SSL IPv6 Flow Record', 'Gigamon SSL IPv6 Flow Record', 6, 1, 0),
  (29, 'Gigamon DNS IPv4 Flow Record', 'Gigamon DNS IPv4 Flow Record', 4, 1, 0),
  (30, 'Gigamon DNS IPv6 Flow Record', 'Gigamon DNS IPv6 Flow Record', 6, 1, 0),
  (31, 'AWS IPv4 Flow Record', 'AWS IPv4 Flow Record', 4, 1, 0),
  (32, 'AWS IPv6 Flow Record', 'AWS IPv6 Flow Record', 6, 1, 0),
  (33, 'Ixia Email IPv4 Flow Record', 'Ixia Email IPv4 Flow Record', 4, 1, 0),
  (34, 'Ixia Email IPv6 Flow Record', 'Ixia Email IPv6 Flow Record', 6, 1, 0),
  (35, 'Ixia HTTP IPv4 Flow Record', 'Ixia HTTP IPv4 Flow Record', 4, 1, 0),
  (36, 'Ixia HTTP IPv6 Flow Record', 'Ixia HTTP IPv6 Flow Record', 6, 1, 0),
  (37, 'Ixia DNS IPv4 Flow Record', 'Ixia DNS IPv4 Flow Record', 4, 1, 0),
  (38, 'Ixia DNS IPv6 Flow Record', 'Ixia DNS IPv6 Flow Record', 6, 1, 0),
  (39, 'Ixia SSL IPv4 Flow Record', 'Ixia SSL IPv4 Flow Record', 4, 1, 0),
  (40, 'Ixia SSL IPv6 Flow Record', 'Ixia SSL IPv6 Flow Record', 6, 1, 0),
  (41, 'Ixia DHCP IPv4 Flow Record', 'Ixia DHCP IPv4 Flow Record', 4, 1, 0),
  (42, 'Ixia DHCP IPv6 Flow Record', 'Ixia DHCP IPv6 Flow Record', 6, 1, 0),
  (43, 'Ixia RADIUS IPv4 Flow Record', 'Ixia RADIUS IPv4 Flow Record', 4, 1, 0),
  (44, 'Ixia RADIUS IPv6 Flow Record', 'Ixia RADIUS IPv6 Flow Record', 6, 1, 0),
  (45, 'NetQuest IPv4 Flow Record', 'NetQuest IPv4 Flow Record', 4, 1, 0),
  (46, 'NetQuest IPv6 Flow Record', 'NetQuest IPv6 Flow Record', 6, 1, 0),
  (47, 'nq-bgp IPv4 Flow Record', 'nq-bgp IPv4 Flow Record', 4, 1, 0),
  (48, 'nq-bgp IPv6 Flow Record', 'nq-bgp IPv6 Flow Record', 6, 1, 0),
  (49, 'nq-dns IPv4 Flow Record', 'nq-dns IPv4 Flow Record', 4, 1, 0),
  (50, 'nq-dns IPv6 Flow Record', 'nq-dns IPv6 Flow Record', 6, 1, 0),
  (51, 'nq-dtls IPv4 Flow Record', 'nq-dtls IPv4 Flow Record', 4, 1, 0),
  (52, 'nq-dtls IPv6 Flow Record', 'nq-dtls IPv6 Flow Record', 6, 1, 0),
  (53, 'nq-http IPv4 Flow Record', 'nq-http IPv4 Flow Record', 4, 1, 0),
  (54, 'nq-http IPv6 Flow Record', 'nq-http IPv6 Flow Record', 6, 1, 0),
  (55, 'nq-quic IPv4 Flow Record', 'nq-quic IPv4 Flow Record', 4, 1, 0),
  (56, 'nq-quic IPv6 Flow Record', 'nq-quic IPv6 Flow Record', 6, 1, 0),
  (57, 'nq-sip IPv4 Flow Record', 'nq-sip IPv4 Flow Record', 4, 1, 0),
  (58, 'nq-sip IPv6 Flow Record', 'nq-sip IPv6 Flow Record', 6, 1, 0),
  (59, 'nq-ssh IPv4 Flow Record', 'nq-ssh IPv4 Flow Record', 4, 1, 0),
  (60, 'nq-ssh IPv6 Flow Record', 'nq-ssh IPv6 Flow Record', 6, 1, 0),
  (61, 'nq-ssl IPv4 Flow Record', 'nq-ssl IPv4 Flow Record', 4, 1, 0),
  (62, 'nq-ssl IPv6 Flow Record', 'nq-ssl IPv6 Flow Record', 6, 1, 0),
  (63, 'nq-telemetry IPv4 Flow Record', 'nq-telemetry IPv4 Flow Record', 4, 1, 0),
  (64, 'nq-telemetry IPv6 Flow Record', 'nq-telemetry IPv6 Flow Record', 6, 1, 0),
  (65, 'Velo IPv4 Generic Flow Record', 'Velo IPv4 Generic Flow Record', 4, 1, 0),
  (66, 'Velo IPv6 Generic Flow Record', 'Velo IPv6 Generic Flow Record', 6, 1, 0),
  (67, 'Velo IPv4 NAT Flow Record', 'Velo IPv4 NAT Flow Record', 4, 1, 0),
  (68, 'Velo IPv6 NAT Flow Record', 'Velo IPv6 NAT Flow Record', 6, 1, 0),
  (69, 'Velo IPv4 Flow Report', 'Velo IPv4 Flow Report', 4, 1, 0),
  (70, 'Velo IPv6 Flow Report', 'Velo IPv6 Flow Report', 6, 1, 0),
  (71, 'Velo IPv4 Latency Report', 'Velo IPv4 Latency Report', 4, 1, 0),
  (72, 'Velo IPv6 Latency Report', 'Velo IPv6 Latency Report', 6, 1, 0),
  (10000, 'AI Template', 'AI Template', 1, 1, 1),
  (10001, 'IPv4 Internal Application BL', 'IPv4 Internal Application BL', 4, 1, 1),
  (10002, 'IPv6 Internal Application BL', 'IPv6 Internal Application BL', 6, 1, 1),
  (10003, 'IPv4 External Application BL', 'IPv4 External Application BL', 4, 1, 1),
  (10004, 'IPv6 External Application BL', 'IPv6 External Application BL', 6, 1, 1),
  (10005, 'IPv4 Internal End Host BL', 'IPv4 Internal End Host BL', 4, 1, 1),
  (10006, 'IPv6 Internal End Host BL', 'IPv6 Internal End Host BL', 6, 1, 1),
  (10007, 'IPv4 External End Host BL', 'IPv4 External End Host BL', 4, 1, 1),
  (10008, 'IPv6 External End Host BL', 'IPv6 External End Host BL', 6, 1, 1),
  (10009, 'IPv4 Original AS BL', 'IPv4 Original AS BL', 4, 1, 1),
  (10010, 'IPv6 Original AS BL', 'IPv6 Original AS BL', 6, 1, 1),
  (10011, 'IPv4 Peer AS BL', 'IPv4 Peer AS BL', 4, 1, 1),
  (10012, 'IPv6 Peer AS BL', 'IPv6 Peer AS BL', 6, 1, 1),
  (10013, 'IPv4 Internal Subnet BL', 'IPv4 Internal Subnet BL', 4, 1, 1),
  (10014, 'IPv6 Internal Subnet BL', 'IPv6 Internal Subnet BL', 6, 1, 1),
  (10015, 'IPv4 External Subnet BL', 'IPv4 External Subnet BL', 4, 1, 1),
  (10016, 'IPv6 External Subnet BL', 'IPv6 External Subnet BL', 6, 1, 1),
  (10017, 'IPv4 Country BL', 'IPv4 Country BL', 4, 1, 1),
  (10018, 'IPv6 Country BL', 'IPv6 Country BL', 6, 1, 1),
  (10019, 'IPv4 Internal Account BL', 'IPv4 Internal Account BL', 4, 1, 1),
  (10020, 'IPv6 Internal Account BL', 'IPv6 Internal Account BL', 6, 1, 1),
  (10021, 'IPv4 External Account BL', 'IPv4 External Account BL', 4, 1, 1),
  (10022, 'IPv6 External Account BL', 'IPv6 External Account BL', 6, 1, 1);

-- AitkTableDao (issue 5): the catalog of the AI tables, one row a table
CREATE TABLE IF NOT EXISTS aitk_table (
  tab_name VARCHAR(64) NOT NULL PRIMARY KEY,
  ai_traffic_id INT NOT NULL,
  ai_struct_id INT NOT NULL,
  ai_report_id INT NOT NULL DEFAULT 0,
  dt DATE NOT NULL,
  tab_dt DATETIME NULL,
  data_source_id BIGINT NOT NULL DEFAULT 0,
  last_insert_dt DATETIME NULL,
  last_insert DATETIME NULL,
  trans_db VARCHAR(64) NOT NULL DEFAULT '',
  from_dt DATETIME NULL,
  to_dt DATETIME NULL
);
