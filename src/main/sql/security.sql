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

-- SNMP trap servers (OperationLogic): where alerts send their traps; version 1, 2 (v2c) or 3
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

-- configuration DAOs: changes that a server of type 1 (setServerType(1)) records for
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
-- plug-in configuration (PluginConfigDao, ConfigLogic): each plug-in's property values,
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

-- configuration values (ConfigurationDao, DigiToll_INI): name, value, value type and help text by section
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

-- time filters (TimeFilterDao, TimeFilterHelper): named filters, their weekday/hour ranges,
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
-- transtable: data sources of the translation tables, event and ticket table registers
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

-- ToS values (TosDao): tos_id is the ToS byte, tos_bit its eight bits
CREATE TABLE IF NOT EXISTS tos (
	tos_id INT NOT NULL,
	tos_bit CHAR(8) AS (LPAD(BIN(tos_id), 8, '0')) VIRTUAL,
	tos_name VARCHAR(64) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (tos_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO tos (tos_id, tos_name) VALUES (0, 'Normal service'), (2, 'Minimize monetary cost'),
	(4, 'Maximize reliability'), (8, 'Maximize throughput'), (16, 'Minimize delay');

-- IP protocols (ProtocolDao); protocol_test is the table of its insert/create tests
CREATE TABLE IF NOT EXISTS protocol (
	protocol_id INT NOT NULL,
	protocol_name VARCHAR(64) NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (protocol_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS protocol_test (test_id INT) ENGINE=InnoDB;
INSERT IGNORE INTO protocol (protocol_id, protocol_name, description) VALUES (1, 'ICMP', 'Internet Control Message'),
	(6, 'TCP', 'Transmission Control'), (17, 'UDP', 'User Datagram'), (47, 'GRE', 'Generic Routing Encapsulation'),
	(50, 'ESP', 'Encapsulating Security Payload'), (58, 'IPv6-ICMP', 'ICMP for IPv6');

-- port rules (PortRuleDao3, PortRuleDao2): rules for IPv4 (port_rule) and IPv6 (port_rule_v6),
-- their definitions (PortRuleDao) and the rule policy definitions that refer to rules (rule_policy_def)
CREATE TABLE IF NOT EXISTS port_rule (
	portrule_id INT NOT NULL AUTO_INCREMENT,
	portrule_name VARCHAR(64) NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (portrule_id),
	UNIQUE KEY port_rule_name (portrule_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS port_rule_v6 LIKE port_rule;

CREATE TABLE IF NOT EXISTS port_rule_def (
	portrule_id INT NOT NULL,
	order_no INT NOT NULL,
	start_as BIGINT NOT NULL DEFAULT 0,
	end_as BIGINT NOT NULL DEFAULT 0,
	start_ip BIGINT NOT NULL DEFAULT 0,
	end_ip BIGINT NOT NULL DEFAULT 0,
	start_port INT NOT NULL DEFAULT 0,
	end_port INT NOT NULL DEFAULT 0,
	opt_flag INT NOT NULL DEFAULT 0,
	opt_opp INT NOT NULL DEFAULT 0,
	tuned_field VARCHAR(64) NOT NULL DEFAULT '',
	start_protocol TINYINT NOT NULL DEFAULT 0,
	start_vlan INT NOT NULL DEFAULT 0,
	end_protocol TINYINT NOT NULL DEFAULT 0,
	itfgroup_id INT NOT NULL DEFAULT 0,
	end_flag INT NOT NULL DEFAULT 0,
	start_mtu TINYINT NOT NULL DEFAULT 0,
	end_mtu TINYINT NOT NULL DEFAULT 0,
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (portrule_id, order_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS port_rule_def_v6 LIKE port_rule_def;

CREATE TABLE IF NOT EXISTS rule_policy_def (
	policy_id INT NOT NULL,
	ip_version TINYINT NOT NULL,
	order_no INT NOT NULL,
	iprule_id INT NOT NULL DEFAULT 0,
	portrule_id INT NOT NULL DEFAULT 0,
	asnrule_id INT NOT NULL DEFAULT 0,
	tosrule_id INT NOT NULL DEFAULT 0,
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (policy_id, ip_version, order_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: one port rule that matches every port, for IPv4 and IPv6
INSERT IGNORE INTO port_rule (portrule_id, portrule_name, description) VALUES (1, 'All ports', 'Every port');
INSERT IGNORE INTO port_rule_v6 (portrule_id, portrule_name, description) VALUES (1, 'All ports', 'Every port');

-- IP rules (IPRuleDao2, IpRuleAction): rules for IPv4 (ip_rule) and IPv6 (ip_rule_v6); rules 1 to 3 are built in
CREATE TABLE IF NOT EXISTS ip_rule (
	iprule_id INT NOT NULL AUTO_INCREMENT,
	iprule_name VARCHAR(64) NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (iprule_id),
	UNIQUE KEY ip_rule_name (iprule_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ip_rule_v6 LIKE ip_rule;

-- seed: the built-in rules
INSERT IGNORE INTO ip_rule (iprule_id, iprule_name, description) VALUES
	(1, 'Any', 'Every address'), (2, 'Internal', 'Internal addresses'), (3, 'External', 'External addresses');
INSERT IGNORE INTO ip_rule_v6 (iprule_id, iprule_name, description) VALUES
	(1, 'Any', 'Every address'), (2, 'Internal', 'Internal addresses'), (3, 'External', 'External addresses');

-- IP rule definitions (IPRuleDao): the ranges each IP rule matches; IpRuleAction refuses to delete a rule that has some
CREATE TABLE IF NOT EXISTS ip_rule_def (
	iprule_id INT NOT NULL,
	order_no INT NOT NULL,
	start_as BIGINT NOT NULL DEFAULT 0,
	end_as BIGINT NOT NULL DEFAULT 0,
	start_ip BIGINT NOT NULL DEFAULT 0,
	end_ip BIGINT NOT NULL DEFAULT 0,
	start_protocol SMALLINT NOT NULL DEFAULT 0,
	end_protocol SMALLINT NOT NULL DEFAULT 0,
	start_port INT NOT NULL DEFAULT 0,
	end_port INT NOT NULL DEFAULT 0,
	src_dest VARCHAR(16) NOT NULL DEFAULT '',
	opt TINYINT NOT NULL DEFAULT 0,
	val BIGINT NOT NULL DEFAULT 0,
	opt_opp TINYINT NOT NULL DEFAULT 0,
	val_opp BIGINT NOT NULL DEFAULT 0,
	itfgroup_id INT NOT NULL DEFAULT 0,
	start_tos_pre_id TINYINT NOT NULL DEFAULT 0,
	end_tos_pre_id TINYINT NOT NULL DEFAULT 0,
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (iprule_id, order_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS ip_rule_def_v6 LIKE ip_rule_def;

-- accounts and cost centres with their IP ranges (AccountDao: group type 0 = account*,
-- 1 = cost_centre*), their organisation/business-unit group types (OrgBUGroupTypeDao), resolved DNS names
-- of IPv4 ranges (DNSResolvedDao; long_* are computed from the dotted addresses)
CREATE TABLE IF NOT EXISTS account (
	group_id INT NOT NULL AUTO_INCREMENT,
	group_name VARCHAR(255) NOT NULL,
	auto_insert TINYINT NOT NULL DEFAULT 0,
	active TINYINT NOT NULL DEFAULT 1,
	bg_groupid TINYINT NOT NULL DEFAULT 1,
	alias VARCHAR(255) NOT NULL DEFAULT '',
	phone VARCHAR(64) NOT NULL DEFAULT '',
	email VARCHAR(255) NOT NULL DEFAULT '',
	aaa_address VARCHAR(255) NOT NULL DEFAULT '',
	bill_date VARCHAR(32) NOT NULL DEFAULT '',
	contact VARCHAR(255) NOT NULL DEFAULT '',
	address VARCHAR(255) NOT NULL DEFAULT '',
	description VARCHAR(255) NOT NULL DEFAULT '',
	password VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (group_id),
	UNIQUE KEY (group_name)
) ENGINE=InnoDB AUTO_INCREMENT=1001 DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cost_centre (
	group_id INT NOT NULL AUTO_INCREMENT,
	group_name VARCHAR(255) NOT NULL,
	account_id INT NOT NULL DEFAULT 0,
	auto_insert TINYINT NOT NULL DEFAULT 0,
	active TINYINT NOT NULL DEFAULT 1,
	bg_groupid TINYINT NOT NULL DEFAULT 1,
	alias VARCHAR(255) NOT NULL DEFAULT '',
	phone VARCHAR(64) NOT NULL DEFAULT '',
	email VARCHAR(255) NOT NULL DEFAULT '',
	aaa_address VARCHAR(255) NOT NULL DEFAULT '',
	bill_date VARCHAR(32) NOT NULL DEFAULT '',
	contact VARCHAR(255) NOT NULL DEFAULT '',
	address VARCHAR(255) NOT NULL DEFAULT '',
	description VARCHAR(255) NOT NULL DEFAULT '',
	password VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (group_id),
	UNIQUE KEY (group_name)
) ENGINE=InnoDB AUTO_INCREMENT=1001 DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS account_ipv4 (
	group_id INT NOT NULL,
	start_ip VARCHAR(15) NOT NULL,
	end_ip VARCHAR(15) NOT NULL,
	long_start_ip BIGINT NOT NULL,
	long_end_ip BIGINT NOT NULL,
	PRIMARY KEY (long_start_ip, long_end_ip),
	KEY (group_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cost_centre_ipv4 LIKE account_ipv4;

CREATE TABLE IF NOT EXISTS account_ipv6 (
	group_id INT NOT NULL,
	start_ip VARCHAR(45) NOT NULL,
	end_ip VARCHAR(45) NOT NULL,
	PRIMARY KEY (start_ip, end_ip),
	KEY (group_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cost_centre_ipv6 LIKE account_ipv6;

CREATE TABLE IF NOT EXISTS account_pool (
	group_id INT NOT NULL,
	pool_name VARCHAR(255) NOT NULL,
	PRIMARY KEY (group_id, pool_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cost_centre_pool LIKE account_pool;

CREATE TABLE IF NOT EXISTS account_as (
	group_id INT NOT NULL,
	as_number BIGINT NOT NULL,
	PRIMARY KEY (group_id, as_number)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- changes that a replicating server (AccountDao server type 1) notes for its peers
CREATE TABLE IF NOT EXISTS sync_log (
	table_name VARCHAR(64) NOT NULL,
	group_id INT NOT NULL,
	logged TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS org_bu_group_type (
	group_type_id INT NOT NULL,
	group_type_name VARCHAR(255) NOT NULL,
	PRIMARY KEY (group_type_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

INSERT IGNORE INTO org_bu_group_type (group_type_id, group_type_name) VALUES (0, 'Account'), (1, 'Cost centre');

CREATE TABLE IF NOT EXISTS dns_resolved (
	start_ip VARCHAR(15) NOT NULL,
	end_ip VARCHAR(15) NOT NULL,
	long_start_ip BIGINT AS (INET_ATON(start_ip)) STORED,
	long_end_ip BIGINT AS (INET_ATON(end_ip)) STORED,
	name VARCHAR(255) NOT NULL DEFAULT '',
	resolve_dt VARCHAR(32) NOT NULL DEFAULT '',
	is_editable TINYINT NOT NULL DEFAULT 1,
	PRIMARY KEY (start_ip, end_ip),
	KEY (long_start_ip, long_end_ip)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- networks (NetworkLogic2, NetworkLogic): the networks with the account and cost
-- centre they are allocated to (network, network_v6) and the organisation's top-level networks
-- uploaded from a file (network0, network0_v6); IPv6 addresses are kept in full form, so that
-- they compare as strings as they do as numbers, and as four 32-bit parts (3 highest)
CREATE TABLE IF NOT EXISTS network (
	long_start_ip BIGINT NOT NULL,
	long_end_ip BIGINT NOT NULL,
	start_ip VARCHAR(15) NOT NULL,
	end_ip VARCHAR(15) NOT NULL,
	cidr SMALLINT NOT NULL,
	net_mask VARCHAR(15) NOT NULL,
	long_net_mask BIGINT NOT NULL,
	device_id BIGINT NOT NULL DEFAULT 0,
	itf_idx BIGINT NOT NULL DEFAULT 0,
	account_id INT NOT NULL DEFAULT 0,
	cost_centre_id INT NOT NULL DEFAULT 0,
	auto_insert CHAR(1) NOT NULL DEFAULT 'N',
	deleted_flag INT NOT NULL DEFAULT 0,
	risk_factor SMALLINT NOT NULL DEFAULT 0,
	snapshot_time DATETIME NULL,
	PRIMARY KEY (long_start_ip)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS network_v6 (
	start_ipv6 VARCHAR(39) NOT NULL,
	start_ip3 BIGINT NOT NULL,
	start_ip2 BIGINT NOT NULL,
	start_ip1 BIGINT NOT NULL,
	start_ip0 BIGINT NOT NULL,
	end_ipv6 VARCHAR(39) NOT NULL,
	end_ip3 BIGINT NOT NULL,
	end_ip2 BIGINT NOT NULL,
	end_ip1 BIGINT NOT NULL,
	end_ip0 BIGINT NOT NULL,
	cidr SMALLINT NOT NULL,
	account_id INT NOT NULL DEFAULT 0,
	cost_centre_id INT NOT NULL DEFAULT 0,
	auto_insert CHAR(1) NOT NULL DEFAULT 'N',
	deleted_flag INT NOT NULL DEFAULT 0,
	risk_factor SMALLINT NOT NULL DEFAULT 0,
	snapshot_time DATETIME NULL,
	PRIMARY KEY (start_ipv6)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS network0 (
	long_start_ip BIGINT NOT NULL,
	long_end_ip BIGINT NOT NULL,
	start_ip VARCHAR(15) NOT NULL,
	end_ip VARCHAR(15) NOT NULL,
	cidr SMALLINT NOT NULL,
	net_mask VARCHAR(15) NOT NULL,
	long_net_mask BIGINT NOT NULL,
	is_multi_tenancy TINYINT NOT NULL DEFAULT 0,
	auto_insert CHAR(1) NOT NULL DEFAULT 'N',
	snapshot_time DATETIME NULL,
	PRIMARY KEY (long_start_ip)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS network0_v6 (
	start_ipv6 VARCHAR(39) NOT NULL,
	start_ip3 BIGINT NOT NULL,
	start_ip2 BIGINT NOT NULL,
	start_ip1 BIGINT NOT NULL,
	start_ip0 BIGINT NOT NULL,
	end_ipv6 VARCHAR(39) NOT NULL,
	end_ip3 BIGINT NOT NULL,
	end_ip2 BIGINT NOT NULL,
	end_ip1 BIGINT NOT NULL,
	end_ip0 BIGINT NOT NULL,
	cidr SMALLINT NOT NULL,
	auto_insert CHAR(1) NOT NULL DEFAULT 'N',
	snapshot_time DATETIME NULL,
	PRIMARY KEY (start_ipv6)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- site servers and areas (AreaDao, SiteServerLogic), services (EditHelper) and the
-- record of the reload commands sent to the flow collector (ReloadRecordDao)
CREATE TABLE IF NOT EXISTS area (
	area_id INT NOT NULL AUTO_INCREMENT,
	area_name VARCHAR(64) NOT NULL,
	PRIMARY KEY (area_id),
	UNIQUE KEY (area_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS site_server (
	site_server_ip BIGINT NOT NULL,
	site_server_ipaddr VARCHAR(15) NOT NULL,
	site_server_name VARCHAR(64) NOT NULL DEFAULT '',
	db_port INT NOT NULL DEFAULT 3306,
	db_name VARCHAR(64) NOT NULL DEFAULT '',
	db_user VARCHAR(64) NOT NULL DEFAULT '',
	db_password VARCHAR(128) NOT NULL DEFAULT '',
	fe_protocol VARCHAR(8) NOT NULL DEFAULT 'http',
	fe_port INT NOT NULL DEFAULT 8080,
	fe_context VARCHAR(64) NOT NULL DEFAULT '',
	time_zone_id VARCHAR(64) NOT NULL DEFAULT '',
	area_id INT NOT NULL DEFAULT 1,
	key_edition_id TINYINT NOT NULL DEFAULT 0,
	last_update_dt DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	status TINYINT NOT NULL DEFAULT 0,
	PRIMARY KEY (site_server_ip),
	UNIQUE KEY (site_server_ipaddr)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS service (
	cost_centre_id BIGINT NOT NULL AUTO_INCREMENT,
	cost_centre_detail VARCHAR(255) NOT NULL DEFAULT '',
	cost_centre_alias VARCHAR(64) NOT NULL,
	account_id BIGINT NOT NULL DEFAULT 0,
	account_name VARCHAR(64) NOT NULL DEFAULT '',
	account_alias VARCHAR(64) NOT NULL DEFAULT '',
	bill_date VARCHAR(10) NOT NULL DEFAULT '',
	quota_type TINYINT NOT NULL DEFAULT 0,
	quota BIGINT NOT NULL DEFAULT 0,
	quota_scale BIGINT NOT NULL DEFAULT 1,
	active TINYINT NOT NULL DEFAULT 1,
	auto_insert VARCHAR(3) NOT NULL DEFAULT 'no',
	ipv4_allocations VARCHAR(1024) NOT NULL DEFAULT '',
	snapshot_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (cost_centre_id),
	UNIQUE KEY (cost_centre_alias)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS reload_record (
	record_id BIGINT NOT NULL AUTO_INCREMENT,
	site_server_ip BIGINT NOT NULL DEFAULT 0,
	site_server_ipaddr VARCHAR(15) NOT NULL DEFAULT '',
	collector_id BIGINT NOT NULL DEFAULT 0,
	collector_ipaddr VARCHAR(64) NOT NULL DEFAULT '',
	udp_port INT NOT NULL DEFAULT 0,
	plugin_id INT NOT NULL DEFAULT 0,
	request_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	reload_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	reload_content VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (record_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: the default area (AreaLogic keeps area 1) and this machine as the local site server
INSERT IGNORE INTO area (area_id, area_name) VALUES (1, 'Default');
INSERT IGNORE INTO site_server (site_server_ip, site_server_ipaddr, site_server_name, db_port, db_name, db_user, db_password,
	fe_protocol, fe_port, fe_context, time_zone_id, area_id, status) VALUES
	(2130706433, '127.0.0.1', 'Local', 3306, 'security', 'security', 'security', 'http', 8080, '', 'UTC', 1, 1);

-- autonomous-system numbers (ASN2DataAccess); account 0 holds the ASNs of no account
CREATE TABLE IF NOT EXISTS asn2 (
	asn BIGINT NOT NULL,
	asdotformat VARCHAR(16) NOT NULL DEFAULT '',
	as_name VARCHAR(255) NOT NULL DEFAULT '',
	auto_insert INT NOT NULL DEFAULT 0,
	disabled INT NOT NULL DEFAULT 0,
	account_id INT NOT NULL DEFAULT 0,
	cost_centre_id INT NOT NULL DEFAULT 0,
	date_added DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (asn),
	KEY (account_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS asn_account (
	account_id INT NOT NULL,
	account_name VARCHAR(255) NOT NULL,
	PRIMARY KEY (account_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS asn_cost_centre (
	cost_centre_id INT NOT NULL,
	cost_centre_name VARCHAR(255) NOT NULL,
	PRIMARY KEY (cost_centre_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- DSCP per-hop behaviours (DSPHBDao; phb_id is the DSCP value, phb_bit its six bits)
CREATE TABLE IF NOT EXISTS dsphb (
	phb_id INT NOT NULL,
	phb_bit CHAR(6) NOT NULL DEFAULT '',
	phb_name VARCHAR(64) NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (phb_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO dsphb (phb_id, phb_bit, phb_name, description) VALUES (0, '000000', 'CS0', 'Default, best effort'),
	(10, '001010', 'AF11', 'Assured Forwarding 1, low drop'), (18, '010010', 'AF21', 'Assured Forwarding 2, low drop'),
	(26, '011010', 'AF31', 'Assured Forwarding 3, low drop'), (34, '100010', 'AF41', 'Assured Forwarding 4, low drop'),
	(46, '101110', 'EF', 'Expedited Forwarding'), (48, '110000', 'CS6', 'Network control');

-- DSCP/PHB classes (DSPHBClassDao); dscp_code lists the DSCP values of the class
CREATE TABLE IF NOT EXISTS dsphb_class (
	class_id INT NOT NULL,
	class_name VARCHAR(64) NOT NULL,
	class_description VARCHAR(255) NOT NULL DEFAULT '',
	phb_group VARCHAR(16) NOT NULL DEFAULT '',
	dscp_code VARCHAR(64) NOT NULL DEFAULT '',
	PRIMARY KEY (class_id),
	UNIQUE KEY (class_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO dsphb_class (class_id, class_name, class_description, phb_group, dscp_code) VALUES
	(1, 'BE', 'Best Effort', 'Default', '0'), (2, 'AF1', 'Assured Forwarding class 1', 'AF', '10,12,14'),
	(3, 'AF2', 'Assured Forwarding class 2', 'AF', '18,20,22'), (4, 'EF', 'Expedited Forwarding', 'EF', '46');

-- ports (PortDao); port_v6 holds the same ports for the IPv6 rules
CREATE TABLE IF NOT EXISTS port (
	port_number INT NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	rule_type TINYINT NOT NULL DEFAULT 0,
	port_label VARCHAR(300) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (port_number)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS port_v6 LIKE port;
INSERT IGNORE INTO port (port_number, description, port_label) VALUES (22, 'SSH', '22 - SSH'), (53, 'DNS', '53 - DNS'),
	(80, 'HTTP', '80 - HTTP'), (443, 'HTTPS', '443 - HTTPS');
INSERT IGNORE INTO port_v6 SELECT * FROM port;

-- port information (PortInfoDao), by protocol and port; port_proto_name is the label '80/tcp http';
-- port_info_v6 holds the same for the IPv6 rules
CREATE TABLE IF NOT EXISTS port_info (
	protocol_id SMALLINT NOT NULL,
	port_number INT NOT NULL,
	short_name VARCHAR(64) NOT NULL DEFAULT '',
	description VARCHAR(255) NOT NULL DEFAULT '',
	attack_vector VARCHAR(255) NOT NULL DEFAULT '',
	attack_objective VARCHAR(255) NOT NULL DEFAULT '',
	impact_service VARCHAR(255) NOT NULL DEFAULT '',
	previous_attack_vector VARCHAR(255) NOT NULL DEFAULT '',
	next_attack_vector VARCHAR(255) NOT NULL DEFAULT '',
	comments VARCHAR(1024) NOT NULL DEFAULT '',
	port_proto_name VARCHAR(128) NOT NULL DEFAULT '',
	risk_factor SMALLINT NOT NULL DEFAULT 0,
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (protocol_id, port_number)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS port_info_v6 LIKE port_info;
INSERT IGNORE INTO port_info (protocol_id, port_number, short_name, description, port_proto_name, risk_factor) VALUES
	(6, 22, 'ssh', 'Secure Shell', '22/tcp ssh', 3), (17, 53, 'domain', 'Domain Name System', '53/udp domain', 2),
	(6, 80, 'http', 'World Wide Web HTTP', '80/tcp http', 2), (6, 443, 'https', 'HTTP over TLS', '443/tcp https', 1);

-- ASN rules and rule policies (ASNRuleRepository, ASNRuleLogic, RulePolicyDao, PolicyResolver):
-- ASN rules per IP version (asn_rule, asn_rule_v6), their definitions (asn_rule_def, asn_rule_def_v6),
-- rule policies (rule_policy) and what each is built from per IP version (rule_policy_def)
CREATE TABLE IF NOT EXISTS asn_rule (
	asnrule_id INT NOT NULL AUTO_INCREMENT,
	asnrule_name VARCHAR(64) NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (asnrule_id),
	UNIQUE KEY asn_rule_name (asnrule_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS asn_rule_v6 LIKE asn_rule;

CREATE TABLE IF NOT EXISTS asn_rule_def (
	asnrule_id INT NOT NULL,
	order_no INT NOT NULL,
	start_as BIGINT NOT NULL DEFAULT 0,
	end_as BIGINT NOT NULL DEFAULT 0,
	start_ip BIGINT NOT NULL DEFAULT 0,
	end_ip BIGINT NOT NULL DEFAULT 0,
	start_protocol SMALLINT NOT NULL DEFAULT 0,
	end_protocol SMALLINT NOT NULL DEFAULT 0,
	start_port INT NOT NULL DEFAULT 0,
	end_port INT NOT NULL DEFAULT 0,
	src_dest VARCHAR(16) NOT NULL DEFAULT '',
	opt TINYINT NOT NULL DEFAULT 0,
	val BIGINT NOT NULL DEFAULT 0,
	opt_opp TINYINT NOT NULL DEFAULT 0,
	val_opp BIGINT NOT NULL DEFAULT 0,
	itfgroup_id INT NOT NULL DEFAULT 0,
	start_tos_pre_id TINYINT NOT NULL DEFAULT 0,
	end_tos_pre_id TINYINT NOT NULL DEFAULT 0,
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (asnrule_id, order_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- IPv6 definitions keep their addresses written out in full (ASNRuleDefIPv6Logic)
CREATE TABLE IF NOT EXISTS asn_rule_def_v6 (
	asnrule_id INT NOT NULL,
	order_no INT NOT NULL,
	start_as BIGINT NOT NULL DEFAULT 0,
	end_as BIGINT NOT NULL DEFAULT 0,
	start_ip VARCHAR(39) NOT NULL DEFAULT '',
	end_ip VARCHAR(39) NOT NULL DEFAULT '',
	start_protocol SMALLINT NOT NULL DEFAULT 0,
	end_protocol SMALLINT NOT NULL DEFAULT 0,
	start_port INT NOT NULL DEFAULT 0,
	end_port INT NOT NULL DEFAULT 0,
	src_dest VARCHAR(16) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (asnrule_id, order_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS rule_policy (
	policy_id INT NOT NULL AUTO_INCREMENT,
	policy_name VARCHAR(64) NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	flow_granularity VARCHAR(16) NOT NULL DEFAULT '',
	roll_number INT NOT NULL DEFAULT 0,
	time_interval INT NOT NULL DEFAULT 0,
	down_hour_entry INT NOT NULL DEFAULT 0,
	down_move_min INT NOT NULL DEFAULT 0,
	up_hour_entry INT NOT NULL DEFAULT 0,
	up_move_min INT NOT NULL DEFAULT 0,
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (policy_id),
	UNIQUE KEY rule_policy_name (policy_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- ToS rules (TosRuleDao), which a rule policy's definitions name
CREATE TABLE IF NOT EXISTS tos_rule (
	tosrule_id INT NOT NULL AUTO_INCREMENT,
	tosrule_name VARCHAR(64) NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (tosrule_id),
	UNIQUE KEY tos_rule_name (tosrule_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: a ToS rule that matches every ToS value
INSERT IGNORE INTO tos_rule (tosrule_id, tosrule_name, description) VALUES (1, 'All ToS', 'Every ToS value');

-- flow and time granularities and time rules (FlowGranularityDao, TimeGranularityDao, TimeRuleDao):
-- the granularities that flows are summarised at, the time rule of each (its default and minimum time granularity
-- and hours, read as FlowSettings), and the bounds of a period in seconds with its time granularities (GranularityBounds)
CREATE TABLE IF NOT EXISTS flow_granularity (
	flow_granularity VARCHAR(16) NOT NULL,
	flow_granularity_name VARCHAR(64) NOT NULL,
	PRIMARY KEY (flow_granularity)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS time_granularity (
	tg_id VARCHAR(16) NOT NULL,
	tg_name VARCHAR(64) NOT NULL,
	type_id INT NOT NULL DEFAULT 0,
	struct_id INT NOT NULL DEFAULT 0,
	PRIMARY KEY (tg_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS time_rule (
	name VARCHAR(16) NOT NULL,
	default_tg VARCHAR(16) NOT NULL,
	min_tg VARCHAR(16) NOT NULL,
	default_hour INT NOT NULL DEFAULT 0,
	min_hour INT NOT NULL DEFAULT 0,
	max_hour INT NOT NULL DEFAULT 0,
	PRIMARY KEY (name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS granularity_bounds (
	lower_boundary BIGINT NOT NULL,
	upper_boundary BIGINT NOT NULL,
	default_tg VARCHAR(16) NOT NULL,
	minimum_tg VARCHAR(16) NOT NULL,
	maximum_tg VARCHAR(16) NOT NULL,
	PRIMARY KEY (lower_boundary)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: minute, hour and day granularities; periods up to a day, a month, and longer
INSERT IGNORE INTO flow_granularity (flow_granularity, flow_granularity_name) VALUES
	('1m', '1 minute'), ('1h', '1 hour'), ('1d', '1 day');
INSERT IGNORE INTO time_granularity (tg_id, tg_name) VALUES
	('1m', 'minute'), ('5m', '5 minutes'), ('1h', 'hour'), ('1d', 'day');
INSERT IGNORE INTO time_rule (name, default_tg, min_tg, default_hour, min_hour, max_hour) VALUES
	('1m', '5m', '1m', 1, 0, 24), ('1h', '1h', '1h', 24, 1, 720), ('1d', '1d', '1d', 720, 24, 8760);
INSERT IGNORE INTO granularity_bounds (lower_boundary, upper_boundary, default_tg, minimum_tg, maximum_tg) VALUES
	(0, 86400, '5m', '1m', '1h'), (86400, 2592000, '1h', '5m', '1d'), (2592000, 9223372036854775807, '1d', '1h', '1d');

-- recognised applications and their IPv4, IPv6, ASN, precedence, protocol and port mappings
CREATE TABLE IF NOT EXISTS application (
	app_id BIGINT NOT NULL AUTO_INCREMENT,
	app_name VARCHAR(64) NOT NULL,
	engine_id INT NOT NULL DEFAULT 6,
	selector_id INT NOT NULL DEFAULT 0,
	description VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (app_id),
	UNIQUE KEY (app_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS app_ipv4_mapping (
	app_id BIGINT NOT NULL,
	app_code BIGINT NOT NULL,
	mapping_no INT NOT NULL DEFAULT 0,
	src_dst VARCHAR(8) NOT NULL DEFAULT '',
	start_ip BIGINT NOT NULL,
	end_ip BIGINT NOT NULL,
	KEY (app_id),
	KEY (start_ip, end_ip)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS app_ipv6_mapping (
	app_id BIGINT NOT NULL,
	app_code BIGINT NOT NULL,
	mapping_no INT NOT NULL DEFAULT 0,
	src_dst VARCHAR(8) NOT NULL DEFAULT '',
	start_ip3 BIGINT NOT NULL,
	start_ip2 BIGINT NOT NULL,
	start_ip1 BIGINT NOT NULL,
	start_ip0 BIGINT NOT NULL,
	end_ip3 BIGINT NOT NULL,
	end_ip2 BIGINT NOT NULL,
	end_ip1 BIGINT NOT NULL,
	end_ip0 BIGINT NOT NULL,
	KEY (app_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS app_asn_mapping (
	app_id BIGINT NOT NULL,
	app_code BIGINT NOT NULL,
	mapping_no INT NOT NULL DEFAULT 0,
	src_dst VARCHAR(8) NOT NULL DEFAULT '',
	start_asn BIGINT NOT NULL,
	end_asn BIGINT NOT NULL,
	KEY (app_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS app_tos_mapping (
	app_id BIGINT NOT NULL,
	app_code BIGINT NOT NULL,
	mapping_no INT NOT NULL DEFAULT 0,
	precedence_id INT NOT NULL,
	KEY (app_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS app_protocol_mapping (
	app_id BIGINT NOT NULL,
	app_code BIGINT NOT NULL,
	mapping_no INT NOT NULL DEFAULT 0,
	protocol INT NOT NULL,
	KEY (app_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS app_port_mapping (
	app_id BIGINT NOT NULL,
	app_code BIGINT NOT NULL,
	mapping_no INT NOT NULL DEFAULT 0,
	src_dst VARCHAR(8) NOT NULL DEFAULT '',
	start_port INT NOT NULL,
	end_port INT NOT NULL,
	KEY (app_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: two well-known applications (IANA-L4 engine 3, the port as selector) with their ports
INSERT IGNORE INTO application (app_id, app_name, engine_id, selector_id, description) VALUES
	(1, 'dns', 3, 53, 'Domain Name System'), (2, 'https', 3, 443, 'HTTP over TLS');
INSERT INTO app_port_mapping (app_id, app_code, mapping_no, src_dst, start_port, end_port)
	SELECT 1, 50331701, 0, 'dst', 53, 53 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM app_port_mapping WHERE app_id = 1);
INSERT INTO app_port_mapping (app_id, app_code, mapping_no, src_dst, start_port, end_port)
	SELECT 2, 50332091, 0, 'dst', 443, 443 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM app_port_mapping WHERE app_id = 2);
-- application categories, sub-categories and groups (nbar), MAC vendor prefixes (mac)
CREATE TABLE IF NOT EXISTS app_category (
	category_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	category_name VARCHAR(64) NOT NULL UNIQUE,
	description VARCHAR(255) NOT NULL DEFAULT ''
);
CREATE TABLE IF NOT EXISTS app_sub_category (
	sub_category_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	sub_category_name VARCHAR(64) NOT NULL UNIQUE,
	description VARCHAR(255) NOT NULL DEFAULT ''
);
CREATE TABLE IF NOT EXISTS app_group (
	group_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	group_name VARCHAR(64) NOT NULL UNIQUE,
	description VARCHAR(255) NOT NULL DEFAULT ''
);
INSERT IGNORE INTO app_category (category_id, category_name) VALUES
	(1, 'unknown'), (2, 'other'), (12, 'business-and-productivity-tools'), (13, 'email'), (14, 'file-sharing'),
	(15, 'gaming'), (17, 'instant-messaging'), (21, 'net-admin'), (22, 'newsgroup'), (23, 'social-networking'),
	(25, 'voice-and-video'), (26, 'anonymizers'), (27, 'backup-and-storage'), (37, 'authentication-services'),
	(38, 'business-collaboration'), (39, 'infrastructure'), (40, 'media'), (41, 'p2p'), (42, 'remote-desktop'),
	(43, 'tunnel-and-vpn'), (44, 'browsing'), (511, 'nbar'), (514, 'velocloud');
CREATE TABLE IF NOT EXISTS mac_oui (
	oui BIGINT NOT NULL,
	cidr TINYINT NOT NULL,
	oui_text VARCHAR(20) NOT NULL,
	name VARCHAR(64) NOT NULL,
	full_name VARCHAR(255) NOT NULL,
	PRIMARY KEY (oui, cidr),
	KEY (oui_text)
);
-- an application's category, sub-category and group (the deletes of app_category, app_sub_category and app_group refuse those in use); needs the application table above
ALTER TABLE IF EXISTS application ADD COLUMN IF NOT EXISTS category_id INT NOT NULL DEFAULT 0, ADD COLUMN IF NOT EXISTS sub_category_id INT NOT NULL DEFAULT 0, ADD COLUMN IF NOT EXISTS group_id INT NOT NULL DEFAULT 0;

-- job TransStructAction: translation-table structures, their option groups, the devices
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

-- AitkTableDao: the catalog of the AI tables, one row a table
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

-- MPLS: MPLS EXP values (MplsExpDao; exp_bit is the value's 3 bits), MPLS label
-- maps (MPLSMapDao; the upload fills a temporary mpls_map_temp), MPLS PAL maps (MPLSPALMapDao:
-- the prefix-to-label table that the collector fills from each device's exports; label holds the
-- label stack entry, label << 4 | EXP << 1 | bottom of stack) with their label and RD types
CREATE TABLE IF NOT EXISTS mpls_exp (
	exp_id TINYINT NOT NULL,
	exp_bit CHAR(3) AS (LPAD(BIN(exp_id), 3, '0')) PERSISTENT,
	exp_name VARCHAR(64) NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (exp_id),
	UNIQUE KEY mpls_exp_name (exp_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mpls_map (
	vrf_label BIGINT NOT NULL,
	customer_name VARCHAR(128) NOT NULL,
	label_name VARCHAR(255) NOT NULL,
	updated_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	snapshot_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (vrf_label),
	KEY mpls_map_label_name (label_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS mpls_label_type (
	label_type INT NOT NULL,
	name VARCHAR(64) NOT NULL,
	PRIMARY KEY (label_type)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO mpls_label_type (label_type, name) VALUES
	(0, 'Unknown'), (1, 'TE-MIDPT'), (2, 'ATOM'), (3, 'VPN'), (4, 'BGP'), (5, 'LDP');

CREATE TABLE IF NOT EXISTS mpls_rd_type (
	rd_type INT NOT NULL,
	name VARCHAR(64) NOT NULL,
	PRIMARY KEY (rd_type)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO mpls_rd_type (rd_type, name) VALUES
	(0, 'AS2:number'), (1, 'IPv4:number'), (2, 'AS4:number');

CREATE TABLE IF NOT EXISTS mpls_pal_map (
	pal_id BIGINT NOT NULL AUTO_INCREMENT,
	device_id BIGINT NOT NULL,
	label INT NOT NULL,
	label_type INT NOT NULL DEFAULT 0,
	ip_prefix BIGINT NOT NULL DEFAULT 0,
	rd_type INT NOT NULL DEFAULT 0,
	rd BIGINT NOT NULL DEFAULT 0,
	name VARCHAR(255) NOT NULL DEFAULT '',
	allocated_time DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	PRIMARY KEY (pal_id),
	UNIQUE KEY mpls_pal_map_entry (device_id, label, allocated_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- cloud users, cloud regions, integration partners, servers and APIs (CloudUserAction)
CREATE TABLE IF NOT EXISTS cloud_user (
	user_id INT NOT NULL PRIMARY KEY,
	cloud_provider VARCHAR(32) NOT NULL,
	cloud_account VARCHAR(64) NOT NULL DEFAULT '',
	user_name VARCHAR(64) NOT NULL,
	user_pass VARCHAR(128) NOT NULL DEFAULT '',
	user_groups VARCHAR(255) NOT NULL DEFAULT '',
	access_key_id VARCHAR(128) NOT NULL DEFAULT '',
	secret_access_key VARCHAR(128) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	UNIQUE KEY (cloud_provider, cloud_account, user_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS cloud_region (
	region_code VARCHAR(32) NOT NULL,
	parent_region_code VARCHAR(32) NOT NULL DEFAULT '',
	region_name VARCHAR(128) NOT NULL,
	region_type VARCHAR(32) NOT NULL,
	parent_region_type VARCHAR(32) NOT NULL DEFAULT '',
	region_name_std VARCHAR(128) NOT NULL DEFAULT '',
	state_code VARCHAR(16) NOT NULL DEFAULT '',
	country_code VARCHAR(8) NOT NULL DEFAULT '',
	zip_code VARCHAR(16) NOT NULL DEFAULT '',
	geo_region_code VARCHAR(32) NOT NULL DEFAULT '',
	voyager_region_code VARCHAR(32) NOT NULL DEFAULT '',
	active_status INT NOT NULL DEFAULT 1,
	latitude DOUBLE NOT NULL DEFAULT 0,
	longitude DOUBLE NOT NULL DEFAULT 0,
	postal_region_codes VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (region_code, region_type)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS integrate_partner (
	system_name VARCHAR(64) NOT NULL PRIMARY KEY,
	primary_ip VARCHAR(64) NOT NULL DEFAULT '',
	contact_name VARCHAR(128) NOT NULL DEFAULT '',
	contact_email VARCHAR(128) NOT NULL DEFAULT '',
	contact_phone VARCHAR(64) NOT NULL DEFAULT '',
	tenant_id VARCHAR(128) NOT NULL DEFAULT '',
	notes VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS integrate_server (
	shared_server_id INT NOT NULL,
	name VARCHAR(64) NOT NULL DEFAULT '',
	domain VARCHAR(128) NOT NULL PRIMARY KEY,
	hostname VARCHAR(128) NOT NULL DEFAULT '',
	port INT NOT NULL DEFAULT 443,
	timeout INT NOT NULL DEFAULT 30,
	shared_secret VARCHAR(128) NOT NULL DEFAULT '',
	keystore_password VARCHAR(128) NOT NULL DEFAULT '',
	keystore_url VARCHAR(255) NOT NULL DEFAULT '',
	alias VARCHAR(64),
	certificate_type VARCHAR(32),
	is_self_signed_cert INT NOT NULL DEFAULT 0,
	owner VARCHAR(255),
	issuer VARCHAR(255),
	start_date VARCHAR(32),
	end_date VARCHAR(32),
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS integrate_api (
	partner_name VARCHAR(64) NOT NULL,
	api_name VARCHAR(64) NOT NULL,
	api_desc VARCHAR(255) NOT NULL DEFAULT '',
	api_context VARCHAR(512) NOT NULL DEFAULT '',
	auth_method VARCHAR(32) NOT NULL DEFAULT 'token',
	token VARCHAR(512) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (partner_name, api_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- seed: the AWS regions that the EC2 lookup uses by default
INSERT IGNORE INTO cloud_region (region_code, parent_region_code, region_name, region_type, region_name_std, country_code, geo_region_code, latitude, longitude) VALUES
	('us-east-1', 'aws', 'US East (N. Virginia)', 'aws', 'US East (N. Virginia)', 'US', 'NA', 38.13, -78.45),
	('eu-west-1', 'aws', 'Europe (Ireland)', 'aws', 'Europe (Ireland)', 'IE', 'EU', 53.41, -8.24),
	('ap-southeast-2', 'aws', 'Asia Pacific (Sydney)', 'aws', 'Asia Pacific (Sydney)', 'AU', 'AP', -33.86, 151.20);

-- IP and port rule definitions (IPRuleDao, PortRuleDao, datarule.PortInfoDao, IPRuleDefLogic,
-- PortRuleData, PortRuleV6Data): a port rule definition has the columns of an IP rule definition (PortRuleDef as
-- IPRuleDef), so port_rule_def takes them; the IPv6 tables keep their addresses written out in full (as asn_rule_def_v6)
ALTER TABLE port_rule_def DROP COLUMN IF EXISTS opt_flag, DROP COLUMN IF EXISTS tuned_field, DROP COLUMN IF EXISTS start_vlan,
	DROP COLUMN IF EXISTS end_flag, DROP COLUMN IF EXISTS start_mtu, DROP COLUMN IF EXISTS end_mtu,
	MODIFY start_protocol SMALLINT NOT NULL DEFAULT 0, MODIFY end_protocol SMALLINT NOT NULL DEFAULT 0,
	ADD COLUMN IF NOT EXISTS src_dest VARCHAR(16) NOT NULL DEFAULT '' AFTER end_port,
	ADD COLUMN IF NOT EXISTS opt TINYINT NOT NULL DEFAULT 0 AFTER src_dest,
	ADD COLUMN IF NOT EXISTS val BIGINT NOT NULL DEFAULT 0 AFTER opt,
	MODIFY opt_opp TINYINT NOT NULL DEFAULT 0 AFTER val,
	ADD COLUMN IF NOT EXISTS val_opp BIGINT NOT NULL DEFAULT 0 AFTER opt_opp,
	ADD COLUMN IF NOT EXISTS start_tos_pre_id TINYINT NOT NULL DEFAULT 0 AFTER itfgroup_id,
	ADD COLUMN IF NOT EXISTS end_tos_pre_id TINYINT NOT NULL DEFAULT 0 AFTER start_tos_pre_id;
ALTER TABLE port_rule_def_v6 DROP COLUMN IF EXISTS opt_flag, DROP COLUMN IF EXISTS tuned_field, DROP COLUMN IF EXISTS start_vlan,
	DROP COLUMN IF EXISTS end_flag, DROP COLUMN IF EXISTS start_mtu, DROP COLUMN IF EXISTS end_mtu,
	MODIFY start_ip VARCHAR(39) NOT NULL DEFAULT '', MODIFY end_ip VARCHAR(39) NOT NULL DEFAULT '',
	MODIFY start_protocol SMALLINT NOT NULL DEFAULT 0, MODIFY end_protocol SMALLINT NOT NULL DEFAULT 0,
	ADD COLUMN IF NOT EXISTS src_dest VARCHAR(16) NOT NULL DEFAULT '' AFTER end_port,
	ADD COLUMN IF NOT EXISTS opt TINYINT NOT NULL DEFAULT 0 AFTER src_dest,
	ADD COLUMN IF NOT EXISTS val BIGINT NOT NULL DEFAULT 0 AFTER opt,
	MODIFY opt_opp TINYINT NOT NULL DEFAULT 0 AFTER val,
	ADD COLUMN IF NOT EXISTS val_opp BIGINT NOT NULL DEFAULT 0 AFTER opt_opp,
	ADD COLUMN IF NOT EXISTS start_tos_pre_id TINYINT NOT NULL DEFAULT 0 AFTER itfgroup_id,
	ADD COLUMN IF NOT EXISTS end_tos_pre_id TINYINT NOT NULL DEFAULT 0 AFTER start_tos_pre_id;
ALTER TABLE ip_rule_def_v6 MODIFY start_ip VARCHAR(39) NOT NULL DEFAULT '', MODIFY end_ip VARCHAR(39) NOT NULL DEFAULT '';
-- devices and interfaces (DeviceLogic, InterfaceLogic): each device's category and last flow
-- insert times; each interface's thresholds, type, group and the device interface at its far end (the topology
-- that TopologyAction shows); device zones (DeviceZoneDao, device.AlertOperation)
ALTER TABLE device ADD COLUMN IF NOT EXISTS device_category VARCHAR(64) NOT NULL DEFAULT '',
  ADD COLUMN IF NOT EXISTS last_insert_dt1 DATETIME NULL,
  ADD COLUMN IF NOT EXISTS last_insert_dt2 DATETIME NULL,
  ADD COLUMN IF NOT EXISTS last_insert_dt3 DATETIME NULL;
ALTER TABLE interface ADD COLUMN IF NOT EXISTS in_threshold BIGINT NOT NULL DEFAULT 0,
  ADD COLUMN IF NOT EXISTS out_threshold BIGINT NOT NULL DEFAULT 0,
  ADD COLUMN IF NOT EXISTS is_hide TINYINT NOT NULL DEFAULT 0,
  ADD COLUMN IF NOT EXISTS is_edge_link TINYINT NOT NULL DEFAULT 0,
  ADD COLUMN IF NOT EXISTS itf_type INT NOT NULL DEFAULT 0,
  ADD COLUMN IF NOT EXISTS itf_group_id INT NOT NULL DEFAULT 0,
  ADD COLUMN IF NOT EXISTS link_device_id BIGINT NOT NULL DEFAULT 0,
  ADD COLUMN IF NOT EXISTS link_itf_idx BIGINT NOT NULL DEFAULT 0;
CREATE TABLE IF NOT EXISTS device_zone (
  dev_zone_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  dev_zone_name VARCHAR(128) NOT NULL,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  UNIQUE KEY (dev_zone_name)
);
-- the UDP-port plug-ins (DevicePortDao) keep their properties in plugin_config, one row a property;
-- this view shows one row a plug-in
CREATE OR REPLACE VIEW udp_port_view AS SELECT plugin_id,
  IFNULL(MAX(IF(property = 'collector', value, NULL)), '') AS collector,
  IFNULL(MAX(IF(property = 'plugin', value, NULL)), '') AS plugin,
  IFNULL(MAX(IF(property = 'udp_port', value, NULL)), '') AS udp_port,
  IFNULL(MAX(IF(property = 'file_type', value, NULL)), '') AS file_type,
  IFNULL(MAX(IF(property = 'vm_name', value, NULL)), '') AS vm_name,
  IFNULL(MAX(IF(property = 'description', value, NULL)), '') AS description,
  IFNULL(MAX(IF(property = 'location', value, NULL)), '') AS location,
  IFNULL(MAX(IF(property = 'volume_group_name', value, NULL)), '') AS volume_group_name,
  IFNULL(MAX(IF(property = 'enabled', value, NULL)), '') AS enabled
  FROM plugin_config GROUP BY plugin_id;

-- licences (LicenseAction, device.AccessCheck, LicenseDao, KeyTypeStore); no licence rows are seeded: a licence enters only once verified
CREATE TABLE IF NOT EXISTS license (
  lp_id INT NOT NULL PRIMARY KEY,
  key_type_code VARCHAR(16) NOT NULL,
  key_type_name VARCHAR(64) NOT NULL DEFAULT '',
  data_source_ip VARCHAR(64) NOT NULL DEFAULT '0.0.0.0',
  start_date DATETIME NOT NULL,
  end_date DATETIME NOT NULL,
  tier INT NOT NULL DEFAULT 0,
  device_number INT NOT NULL DEFAULT 0,
  intf_number INT NOT NULL DEFAULT 0,
  ipalloc_number INT NOT NULL DEFAULT 0,
  num_of_flows INT NOT NULL DEFAULT 0,
  key_file_name VARCHAR(255) NOT NULL DEFAULT '',
  feature_desc VARCHAR(255) NOT NULL DEFAULT '',
  is_invalid TINYINT NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS key_type (
  key_type_code VARCHAR(16) NOT NULL PRIMARY KEY,
  key_type_name VARCHAR(64) NOT NULL,
  preference VARCHAR(64) NOT NULL DEFAULT ''
);
CREATE TABLE IF NOT EXISTS key_edition (
  key_type_code VARCHAR(16) NOT NULL,
  edition_no TINYINT NOT NULL,
  main_output VARCHAR(128) NOT NULL,
  PRIMARY KEY (key_type_code, edition_no)
);

-- SVG maps (SvgMapDao): the uploaded maps and the country coordinates placed on them
CREATE TABLE IF NOT EXISTS svg_map (
  map_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  user_id VARCHAR(64) NOT NULL,
  map_name VARCHAR(128) NOT NULL,
  map_file VARCHAR(255) NOT NULL DEFAULT '',
  group_name VARCHAR(64) NOT NULL DEFAULT '',
  geo_object VARCHAR(64) NOT NULL DEFAULT '',
  geo_type VARCHAR(32) NOT NULL DEFAULT '',
  geo_id VARCHAR(64) NOT NULL DEFAULT '',
  geo_tooltip VARCHAR(255) NOT NULL DEFAULT '',
  scale BIGINT NOT NULL DEFAULT 0,
  translate_x BIGINT NOT NULL DEFAULT 0,
  translate_y BIGINT NOT NULL DEFAULT 0,
  geo_from_key VARCHAR(64) NOT NULL DEFAULT '',
  geo_down_key1 VARCHAR(64) NOT NULL DEFAULT '',
  geo_down_key2 VARCHAR(64) NOT NULL DEFAULT '',
  file_folder_path VARCHAR(255) NOT NULL DEFAULT '',
  server_type INT NOT NULL DEFAULT 0,
  snapshot_time DATETIME NULL,
  UNIQUE KEY svg_map_user_name (user_id, map_name)
);
CREATE TABLE IF NOT EXISTS country_coordinate (
  map_type VARCHAR(32) NOT NULL,
  map_id INT NOT NULL,
  country_code VARCHAR(8) NOT NULL,
  region_code VARCHAR(16) NOT NULL DEFAULT '',
  center_x DOUBLE NOT NULL DEFAULT 0,
  center_y DOUBLE NOT NULL DEFAULT 0,
  radius INT NOT NULL DEFAULT 0,
  container_width INT NOT NULL DEFAULT 0,
  container_height INT NOT NULL DEFAULT 0,
  translate_x DOUBLE NOT NULL DEFAULT 0,
  translate_y DOUBLE NOT NULL DEFAULT 0,
  translate_scale DOUBLE NOT NULL DEFAULT 1,
  latitude DOUBLE NOT NULL DEFAULT 0,
  longitude DOUBLE NOT NULL DEFAULT 0,
  snapshot_time DATETIME NULL,
  PRIMARY KEY (map_type, map_id, country_code, region_code)
);

-- resolved DNS names of IPv6 ranges (DNSResolvedV6Store): an address is kept in four
-- 32-bit parts (3 highest), and as INET6 computed from them, so that it compares as an address
CREATE TABLE IF NOT EXISTS dns_resolved_v6 (
	start_ip3 BIGINT NOT NULL,
	start_ip2 BIGINT NOT NULL,
	start_ip1 BIGINT NOT NULL,
	start_ip0 BIGINT NOT NULL,
	end_ip3 BIGINT NOT NULL,
	end_ip2 BIGINT NOT NULL,
	end_ip1 BIGINT NOT NULL,
	end_ip0 BIGINT NOT NULL,
	start_ipv6 INET6 AS (CONCAT_WS(':', LPAD(HEX(start_ip3 >> 16), 4, '0'), LPAD(HEX(start_ip3 & 65535), 4, '0'),
		LPAD(HEX(start_ip2 >> 16), 4, '0'), LPAD(HEX(start_ip2 & 65535), 4, '0'), LPAD(HEX(start_ip1 >> 16), 4, '0'),
		LPAD(HEX(start_ip1 & 65535), 4, '0'), LPAD(HEX(start_ip0 >> 16), 4, '0'), LPAD(HEX(start_ip0 & 65535), 4, '0'))) STORED,
	end_ipv6 INET6 AS (CONCAT_WS(':', LPAD(HEX(end_ip3 >> 16), 4, '0'), LPAD(HEX(end_ip3 & 65535), 4, '0'),
		LPAD(HEX(end_ip2 >> 16), 4, '0'), LPAD(HEX(end_ip2 & 65535), 4, '0'), LPAD(HEX(end_ip1 >> 16), 4, '0'),
		LPAD(HEX(end_ip1 & 65535), 4, '0'), LPAD(HEX(end_ip0 >> 16), 4, '0'), LPAD(HEX(end_ip0 & 65535), 4, '0'))) STORED,
	name VARCHAR(255) NOT NULL DEFAULT '',
	resolve_dt VARCHAR(32) NOT NULL DEFAULT '',
	is_editable TINYINT NOT NULL DEFAULT 1,
	PRIMARY KEY (start_ip3, start_ip2, start_ip1, start_ip0, end_ip3, end_ip2, end_ip1, end_ip0),
	KEY (start_ipv6, end_ipv6)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- IPv4 white lists (WhiteIPv4Repository, WhiteIPv4TrafficLogic): white IPv4 addresses
-- (white_ipv4; sd 'src', 'dst' or 'both': the side on which the address is white; sub_dominant_id 0 host,
-- 1 port, 4 application, 6 protocol) and white talkers (white_ipv4_talker; sub_dominant_id 0 talker,
-- 1 protocol with source and destination port, 2 source port, 3 destination port, 4 application,
-- 5 lower port, 6 protocol), each for one report of report_master (report_id 0: every report), with
-- their average flows, packets and bytes per interval (*_mm; white_ipv4_mm by side 'src' / 'dst')
-- taken from the flow rows of the IPv4 flow tables that trans_table lists; a flow table is made
-- LIKE flow_ipv4_template, one row per time slot and flow key
CREATE TABLE IF NOT EXISTS report_master (
  report_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  category_id INT NOT NULL DEFAULT 0,
  title VARCHAR(255) NOT NULL DEFAULT '',
  owner VARCHAR(64) NOT NULL DEFAULT '',
  description VARCHAR(255) NOT NULL DEFAULT '',
  alert_associate_type TINYINT NOT NULL DEFAULT 0,
  alert_associate_id VARCHAR(255) NOT NULL DEFAULT '',
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS white_ipv4 (
  ipv4 BIGINT NOT NULL,
  report_id INT NOT NULL DEFAULT 0,
  description VARCHAR(255) NOT NULL DEFAULT '',
  sd VARCHAR(8) NOT NULL DEFAULT 'both',
  sub_dominant_id INT NOT NULL DEFAULT 0,
  protocol_id INT NOT NULL DEFAULT 0,
  port INT NOT NULL DEFAULT 0,
  app_id BIGINT NOT NULL DEFAULT 0,
  port_num INT NOT NULL DEFAULT 0,
  opp_port_num INT NOT NULL DEFAULT 0,
  opp_ipv4_num INT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (ipv4, report_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS white_ipv4_mm (
  ipv4 BIGINT NOT NULL,
  report_id INT NOT NULL DEFAULT 0,
  sd VARCHAR(8) NOT NULL,
  meter_name VARCHAR(32) NOT NULL,
  meter_value BIGINT NOT NULL DEFAULT 0,
  PRIMARY KEY (ipv4, report_id, sd, meter_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS white_ipv4_talker (
  src_ipv4 BIGINT NOT NULL,
  dst_ipv4 BIGINT NOT NULL,
  report_id INT NOT NULL DEFAULT 0,
  description VARCHAR(255) NOT NULL DEFAULT '',
  sub_dominant_id INT NOT NULL DEFAULT 0,
  protocol_id INT NOT NULL DEFAULT 0,
  src_port INT NOT NULL DEFAULT 0,
  src_port_num INT NOT NULL DEFAULT 0,
  dst_port INT NOT NULL DEFAULT 0,
  dst_port_num INT NOT NULL DEFAULT 0,
  lower_port INT NOT NULL DEFAULT 0,
  app_id BIGINT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (src_ipv4, dst_ipv4, report_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS white_ipv4_talker_mm (
  src_ipv4 BIGINT NOT NULL,
  dst_ipv4 BIGINT NOT NULL,
  report_id INT NOT NULL DEFAULT 0,
  meter_name VARCHAR(32) NOT NULL,
  meter_value BIGINT NOT NULL DEFAULT 0,
  PRIMARY KEY (src_ipv4, dst_ipv4, report_id, meter_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS flow_ipv4_template (
  time_slot DATETIME NOT NULL,
  src_ipv4 BIGINT NOT NULL,
  dst_ipv4 BIGINT NOT NULL,
  protocol_id INT NOT NULL DEFAULT 0,
  src_port INT NOT NULL DEFAULT 0,
  dst_port INT NOT NULL DEFAULT 0,
  app_id BIGINT NOT NULL DEFAULT 0,
  flows BIGINT NOT NULL DEFAULT 0,
  packets BIGINT NOT NULL DEFAULT 0,
  bytes BIGINT NOT NULL DEFAULT 0,
  KEY (src_ipv4, time_slot),
  KEY (dst_ipv4, time_slot)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- device groups (DeviceGroupDao, DeviceGroupLogic) and interface groups (InterfaceGroupDao,
-- InterfaceGroupLogic): a device's group is device.dev_group_id, an interface's interface.itf_group_id;
-- group 1 is the default group, which cannot be deleted; a group that still has members cannot be deleted;
-- policy_id_fg1..3 are the rule policies (rule_policy) of the device group's flow granularities.
-- Reports (ReportLogic.removeReports) with what they are associated with (ReportMaster.alertAssociateType:
-- 1 device group, 2 device, 3 interface group, 4 interface, 5 device zone, 6 AI traffic; alertAssociateID)
CREATE TABLE IF NOT EXISTS device_group (
  dev_group_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  dev_group_name VARCHAR(64) NOT NULL,
  policy_id_fg1 INT NOT NULL DEFAULT 0,
  policy_id_fg2 INT NOT NULL DEFAULT 0,
  policy_id_fg3 INT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  UNIQUE KEY device_group_name (dev_group_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS interface_group (
  itf_group_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  itf_group_name VARCHAR(64) NOT NULL,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  UNIQUE KEY interface_group_name (itf_group_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
ALTER TABLE interface ADD COLUMN IF NOT EXISTS itf_group_id INT NOT NULL DEFAULT 0;
-- seed: the default device group and interface group
INSERT IGNORE INTO device_group (dev_group_id, dev_group_name) VALUES (1, 'Default');
INSERT IGNORE INTO interface_group (itf_group_id, itf_group_name) VALUES (1, 'Default');

-- alert categories (AlertCategoryDao), alert levels (netflow.report.AlertOperation,
-- AlertLevelLogic; levels 1-4 are AlertLevel's Low, Medium, High, Extreme) and the alert definitions
-- that refer to them (alert_def, AlertAction/AlertLogic/AlertDefDao: an SQL query over table_name that the schedule
-- cron_use runs, of type alert_type in category category_id; deleting a category or level that one uses is refused)
CREATE TABLE IF NOT EXISTS alert_category (
  category_id INT NOT NULL PRIMARY KEY,
  category_name VARCHAR(100) NOT NULL UNIQUE,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
);
CREATE TABLE IF NOT EXISTS alert_level (
  level_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  level_name VARCHAR(100) NOT NULL UNIQUE CHECK (level_name <> '')
);
CREATE TABLE IF NOT EXISTS alert_def (
  alert_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  alert_name VARCHAR(200) NOT NULL UNIQUE,
  alert_type VARCHAR(50) NOT NULL DEFAULT '',
  category_id INT NOT NULL DEFAULT 0,
  level_id INT NOT NULL DEFAULT 1,
  status VARCHAR(20) NOT NULL DEFAULT '',
  description VARCHAR(500) NOT NULL DEFAULT '',
  cron_use VARCHAR(100) NOT NULL DEFAULT '',
  cron_describe VARCHAR(200) NOT NULL DEFAULT '',
  log_param VARCHAR(200) NOT NULL DEFAULT '',
  table_name VARCHAR(100) NOT NULL DEFAULT '',
  alert_sql TEXT,
  query_maxsize INT NOT NULL DEFAULT 0,
  last_time VARCHAR(50) NOT NULL DEFAULT '',
  last_time_format VARCHAR(50) NOT NULL DEFAULT '',
  add_sql TEXT,
  add_last_time_column VARCHAR(100) NOT NULL DEFAULT ''
);
-- seed: the four alert levels and a general alert category
INSERT IGNORE INTO alert_level (level_id, level_name) VALUES (1, 'Low'), (2, 'Medium'), (3, 'High'), (4, 'Extreme');
INSERT IGNORE INTO alert_category (category_id, category_name) VALUES (1, 'General');

-- alert events and tickets (AlertEventDao, AlertCategorizationDao, AlertTicketLogic):
-- alert levels; categorizations (id digits: hundreds = kind 1 IP pair, 2 source host, 3 destination host,
-- 4 port/protocol; tens = sub-dominant; units = host) and subcategorizations; the events raised; the tickets
-- they open, with each ticket's diagnostic and breached meters
CREATE TABLE IF NOT EXISTS alert_categorization (
	categorization_id INT NOT NULL PRIMARY KEY,
	categorization_name VARCHAR(128) NOT NULL,
	categorization_group1 VARCHAR(64) NOT NULL DEFAULT '',
	categorization_group2 VARCHAR(64) NOT NULL DEFAULT '',
	src_ip_threshold1 INT NOT NULL DEFAULT 0,
	src_ip_threshold2 INT NOT NULL DEFAULT 0,
	dst_ip_threshold1 INT NOT NULL DEFAULT 0,
	dst_ip_threshold2 INT NOT NULL DEFAULT 0,
	src_port_threshold1 INT NOT NULL DEFAULT 0,
	src_port_threshold2 INT NOT NULL DEFAULT 0,
	dst_port_threshold1 INT NOT NULL DEFAULT 0,
	dst_port_threshold2 INT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO alert_categorization VALUES
	(100, 'IP pair', 'Reconnaissance', 'IP pair', 1, 1, 1, 1, 10, 100, 10, 100),
	(120, 'IP pair by source port', 'Reconnaissance', 'IP pair', 1, 1, 1, 1, 1, 10, 10, 100),
	(200, 'Source host', 'Anomalies', 'Source host', 1, 1, 10, 100, 10, 100, 10, 100),
	(220, 'Source host by source port', 'Anomalies', 'Source host', 1, 1, 10, 100, 1, 10, 10, 100),
	(300, 'Destination host', 'Data transfers', 'Destination host', 10, 100, 1, 1, 10, 100, 10, 100),
	(330, 'Destination host by destination port', 'Data transfers', 'Destination host', 10, 100, 1, 1, 10, 100, 1, 10),
	(460, 'Protocol', 'Endpoint detection', 'Port and protocol', 10, 100, 10, 100, 10, 100, 10, 100);
CREATE TABLE IF NOT EXISTS alert_sub_categorization (
	sub_categorization_id INT NOT NULL PRIMARY KEY,
	sub_categorization_name VARCHAR(128) NOT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO alert_sub_categorization VALUES (1, 'IP pair'), (2, 'Source port and protocol'),
	(3, 'Destination port and protocol'), (4, 'Application'), (5, 'Lower port and protocol'), (6, 'Protocol');
CREATE TABLE IF NOT EXISTS alert_event (
	event_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	event_dt DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	alert_type INT NOT NULL DEFAULT 0,
	ticket_id INT NOT NULL DEFAULT 0,
	report_id INT NOT NULL DEFAULT 0,
	categorization_id INT NOT NULL DEFAULT 0,
	alert_level_id INT NOT NULL DEFAULT 1,
	alert_field VARCHAR(64) NOT NULL DEFAULT '',
	user_name VARCHAR(64) NOT NULL DEFAULT '',
	src_ip VARCHAR(45) NOT NULL DEFAULT '',
	dst_ip VARCHAR(45) NOT NULL DEFAULT '',
	src_port INT NOT NULL DEFAULT 0,
	dst_port INT NOT NULL DEFAULT 0,
	protocol SMALLINT NOT NULL DEFAULT 0,
	flows BIGINT NOT NULL DEFAULT 0,
	breach_ratio FLOAT NOT NULL DEFAULT 0,
	breach_meters VARCHAR(512) NOT NULL DEFAULT '',
	KEY (event_dt)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS alert_ticket (
	ticket_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	site_server_ip BIGINT NOT NULL DEFAULT 0,
	struct_id INT NOT NULL DEFAULT 0,
	struct_name VARCHAR(64) NOT NULL DEFAULT '',
	device_id BIGINT NOT NULL DEFAULT 0,
	report_id INT NOT NULL DEFAULT 0,
	report_title VARCHAR(128) NOT NULL DEFAULT '',
	owner VARCHAR(64) NOT NULL DEFAULT '',
	categorization_id INT NOT NULL DEFAULT 0,
	alert_field VARCHAR(64) NOT NULL DEFAULT '',
	bl_entity VARCHAR(64) NOT NULL DEFAULT '',
	alert_level_id INT NOT NULL DEFAULT 1,
	event_num INT NOT NULL DEFAULT 0,
	severity TINYINT NOT NULL DEFAULT 0,
	check_number INT NOT NULL DEFAULT 1,
	kpi INT NOT NULL DEFAULT 0,
	generated_dt DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	end_dt DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	from_dt DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	to_dt DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	status VARCHAR(16) NOT NULL DEFAULT 'Open',
	resolved_as VARCHAR(255) NOT NULL DEFAULT '',
	resolved_dt VARCHAR(19) NOT NULL DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS alert_ticket_diagnostic (
	ticket_id INT NOT NULL PRIMARY KEY,
	categorization_id INT NOT NULL DEFAULT 0,
	diagnostic_ids VARCHAR(64) NOT NULL DEFAULT '',
	src_ip VARCHAR(45) NOT NULL DEFAULT '',
	dst_ip VARCHAR(45) NOT NULL DEFAULT '',
	src_port VARCHAR(16) NOT NULL DEFAULT '',
	dst_port VARCHAR(16) NOT NULL DEFAULT '',
	lower_port VARCHAR(16) NOT NULL DEFAULT '',
	protocol VARCHAR(16) NOT NULL DEFAULT '',
	application VARCHAR(64) NOT NULL DEFAULT '',
	src_country_code VARCHAR(2) NOT NULL DEFAULT '',
	dst_country_code VARCHAR(2) NOT NULL DEFAULT '',
	src_ip_num INT NOT NULL DEFAULT 0,
	dst_ip_num INT NOT NULL DEFAULT 0,
	src_port_num INT NOT NULL DEFAULT 0,
	dst_port_num INT NOT NULL DEFAULT 0,
	dominant_average1 DOUBLE NOT NULL DEFAULT 0,
	dominant_sum1 DOUBLE NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS alert_ticket_breach (
	ticket_id INT NOT NULL,
	meter_name VARCHAR(64) NOT NULL,
	alert_meter_id INT NOT NULL DEFAULT 0,
	meter_value BIGINT NOT NULL DEFAULT 0,
	breach_ratio FLOAT NOT NULL DEFAULT 0,
	max_value BIGINT NOT NULL DEFAULT 0,
	avg_value BIGINT NOT NULL DEFAULT 0,
	std_value BIGINT NOT NULL DEFAULT 0,
	threshold BIGINT NOT NULL DEFAULT 0,
	alert_level_id INT NOT NULL DEFAULT 1,
	PRIMARY KEY (ticket_id, meter_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- alert templates (AlertTemplateAction, AlertTemplateLogic, AlertTemplateDao): an alert of level
-- alert_level_id in alert category alert_category_id is raised when alert_event_num events happen within
-- alert_period_count periods of alert_period_type ('minute', 'hour', 'day') in the flows of trans_struct struct_name;
-- report_id is the template's ID (ReportMaster.alertTemplateID, TransStruct.alertTemplateID: 3005 IPv4, 3805 IPv6)
CREATE TABLE IF NOT EXISTS alert_template (
  report_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  category_id INT NOT NULL DEFAULT 0,
  title VARCHAR(255) NOT NULL UNIQUE CHECK (title <> ''),
  owner VARCHAR(64) NOT NULL DEFAULT '',
  auth_id BIGINT NOT NULL DEFAULT 0,
  report_type_code VARCHAR(32) NOT NULL DEFAULT '',
  description VARCHAR(255) NOT NULL DEFAULT '',
  chart_type INT NOT NULL DEFAULT 0,
  struct_name VARCHAR(64) NOT NULL DEFAULT '',
  alert_level_id INT NOT NULL DEFAULT 1,
  alert_category_id INT NOT NULL DEFAULT 1,
  alert_event_num INT NOT NULL DEFAULT 1,
  alert_period_type VARCHAR(16) NOT NULL DEFAULT 'minute',
  alert_period_count INT NOT NULL DEFAULT 1,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- seed: the default alert templates of the IPv4 and IPv6 flow records
INSERT IGNORE INTO alert_template (report_id, title, owner, description, struct_name, alert_level_id, alert_category_id) VALUES
  (3005, 'IPv4 Flow Record alert', 'admin', 'Default alert template of IPv4 flows', 'IPv4 Flow Record', 2, 1),
  (3805, 'IPv6 Flow Record alert', 'admin', 'Default alert template of IPv6 flows', 'IPv6 Flow Record', 2, 1);

-- the kinds of flow source (ExpLossLogic, TempExpLossDao)
CREATE TABLE IF NOT EXISTS flow_source_type (
  flow_source_type_id INT NOT NULL PRIMARY KEY,
  flow_source_type_name VARCHAR(64) NOT NULL,
  vendor VARCHAR(64) NOT NULL DEFAULT ''
);
INSERT IGNORE INTO flow_source_type (flow_source_type_id, flow_source_type_name, vendor) VALUES
  (1, 'Router', ''), (2, 'Switch', ''), (3, 'Firewall', ''), (4, 'Probe', '');
-- report categories (ReportCategoryAction via SessionValidator / ServicePortDao); category_id 0 on insert takes the next AUTO_INCREMENT value
CREATE TABLE IF NOT EXISTS report_category (
  category_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  category_name VARCHAR(100) NOT NULL UNIQUE,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO report_category (category_id, category_name) VALUES (1, 'General');

-- IP ranges by country (IPv4CountryAction, IPv6CountryAction, IpCountryImport, IpAllocationImporter)
CREATE TABLE IF NOT EXISTS country (
	country_code VARCHAR(8) NOT NULL,
	country_name VARCHAR(128) NOT NULL,
	last_updated TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (country_code)
);
CREATE TABLE IF NOT EXISTS ipv4_country (
	start_ip VARCHAR(15) NOT NULL,
	end_ip VARCHAR(15) NOT NULL,
	start_long BIGINT AS (INET_ATON(start_ip)) STORED,
	end_long BIGINT AS (INET_ATON(end_ip)) STORED,
	cidr SMALLINT NOT NULL DEFAULT 0,
	region_id VARCHAR(32) NOT NULL DEFAULT '',
	country_code VARCHAR(8) NOT NULL,
	last_updated TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (start_ip, end_ip),
	KEY ipv4_country_start (start_long),
	KEY ipv4_country_code (country_code)
);
CREATE TABLE IF NOT EXISTS ipv4_region (
	region_name VARCHAR(64) NOT NULL,
	start_long BIGINT NOT NULL,
	end_long BIGINT NOT NULL,
	country_code VARCHAR(8) NOT NULL,
	region_code VARCHAR(32) NOT NULL DEFAULT '',
	last_updated TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (region_name, start_long)
);
INSERT IGNORE INTO country (country_code, country_name) VALUES
  ('AU', 'Australia'), ('NZ', 'New Zealand'), ('US', 'United States'), ('GB', 'United Kingdom'),
  ('DE', 'Germany'), ('FR', 'France'), ('JP', 'Japan'), ('CN', 'China'), ('IN', 'India'), ('CA', 'Canada');
CREATE TABLE IF NOT EXISTS ipv6_country (
	start_ip3 BIGINT NOT NULL,
	start_ip2 BIGINT NOT NULL,
	start_ip1 BIGINT NOT NULL,
	start_ip0 BIGINT NOT NULL,
	end_ip3 BIGINT NOT NULL,
	end_ip2 BIGINT NOT NULL,
	end_ip1 BIGINT NOT NULL,
	end_ip0 BIGINT NOT NULL,
	start_ip VARCHAR(39) AS (LOWER(CONCAT_WS(':', LPAD(HEX(start_ip3 >> 16), 4, '0'), LPAD(HEX(start_ip3 & 65535), 4, '0'),
		LPAD(HEX(start_ip2 >> 16), 4, '0'), LPAD(HEX(start_ip2 & 65535), 4, '0'), LPAD(HEX(start_ip1 >> 16), 4, '0'),
		LPAD(HEX(start_ip1 & 65535), 4, '0'), LPAD(HEX(start_ip0 >> 16), 4, '0'), LPAD(HEX(start_ip0 & 65535), 4, '0')))) STORED,
	end_ip VARCHAR(39) AS (LOWER(CONCAT_WS(':', LPAD(HEX(end_ip3 >> 16), 4, '0'), LPAD(HEX(end_ip3 & 65535), 4, '0'),
		LPAD(HEX(end_ip2 >> 16), 4, '0'), LPAD(HEX(end_ip2 & 65535), 4, '0'), LPAD(HEX(end_ip1 >> 16), 4, '0'),
		LPAD(HEX(end_ip1 & 65535), 4, '0'), LPAD(HEX(end_ip0 >> 16), 4, '0'), LPAD(HEX(end_ip0 & 65535), 4, '0')))) STORED,
	cidr SMALLINT NOT NULL DEFAULT 0,
	region_id VARCHAR(32) NOT NULL DEFAULT '',
	country_code VARCHAR(8) NOT NULL,
	last_updated TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (start_ip3, start_ip2, start_ip1, start_ip0),
	KEY ipv6_country_start (start_ip),
	KEY ipv6_country_code (country_code)
);

-- y1: ToS precedence values (TosPrecedenceDao): precedence_id is the IP precedence 0-7, precedence_bit its three bits
CREATE TABLE IF NOT EXISTS tos_precedence (
	precedence_id TINYINT NOT NULL,
	precedence_bit CHAR(3) AS (LPAD(BIN(precedence_id), 3, '0')) VIRTUAL,
	precedence_name VARCHAR(64) NOT NULL DEFAULT '',
	description VARCHAR(255) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (precedence_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO tos_precedence (precedence_id, precedence_name, description) VALUES (0, 'Routine', 'Best effort'),
	(6, 'Internetwork control', 'Routing protocols'), (7, 'Network control', 'Link keepalives');

-- y1: service ports (application.ServicePortDao): port_label is 'number - description'; service_port_v6 holds the same for the IPv6 rules
CREATE TABLE IF NOT EXISTS service_port (
	port_number INT NOT NULL,
	description VARCHAR(255) NOT NULL DEFAULT '',
	port_label VARCHAR(300) NOT NULL DEFAULT '',
	snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
	PRIMARY KEY (port_number)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS service_port_v6 LIKE service_port;
INSERT IGNORE INTO service_port (port_number, description, port_label) VALUES (25, 'SMTP', '25 - SMTP'), (80, 'HTTP', '80 - HTTP'),
	(443, 'HTTPS', '443 - HTTPS');
INSERT IGNORE INTO service_port_v6 SELECT * FROM service_port;
-- y5: health check tables (transtable.HealthChkTableDao, netflow.device.MaxInsertDTLookup)
CREATE TABLE IF NOT EXISTS health_chk_table (
	hc_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	device_id BIGINT NOT NULL,
	map_device_id BIGINT NOT NULL DEFAULT 0,
	dt DATE NOT NULL,
	tab_dt DATETIME NULL,
	tab_name VARCHAR(64) NOT NULL,
	data_source_id BIGINT NOT NULL DEFAULT 0,
	last_insert_dt DATETIME NULL,
	last_insert DATETIME NULL,
	trans_db VARCHAR(64) NOT NULL DEFAULT '',
	snapshot_time DATETIME NULL,
	timezone VARCHAR(64) NOT NULL DEFAULT '',
	tz_diff_minute INT NOT NULL DEFAULT 0,
	KEY health_chk_table_tab (tab_name),
	KEY health_chk_table_dev (device_id, dt)
);

-- AI settings of each device and base structure (DeviceAI_Logic: device_ai, and its meters
-- per AI structure and side 'in'/'out' in device_ai_mm) and the baselines its AI reports build
-- (device_ai_baseline: one row a meter of a baseline key, weekday and hour)
CREATE TABLE IF NOT EXISTS device_ai (
  device_id BIGINT NOT NULL,
  bs_struct_id INT NOT NULL,
  ai_traffic_id TINYINT NOT NULL DEFAULT 4,
  alert_mode TINYINT NOT NULL DEFAULT 1,
  alert_base TINYINT NOT NULL DEFAULT 0,
  alert_level TINYINT NOT NULL DEFAULT 0,
  event_level TINYINT NOT NULL DEFAULT 0,
  alert_interval INT NOT NULL DEFAULT 5,
  apply_boundary INT NOT NULL DEFAULT 31,
  ai_opt BIGINT NOT NULL DEFAULT 263,
  int_cidr INT NOT NULL DEFAULT 24,
  ext_cidr INT NOT NULL DEFAULT 24,
  applied_itfs VARCHAR(1024) NOT NULL DEFAULT '',
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (device_id, bs_struct_id)
);
CREATE TABLE IF NOT EXISTS device_ai_mm (
  device_id BIGINT NOT NULL,
  bs_struct_id INT NOT NULL,
  ai_struct_id INT NOT NULL,
  side VARCHAR(8) NOT NULL DEFAULT '',
  minutes INT NOT NULL DEFAULT 0,
  own_side_num INT NOT NULL DEFAULT 0,
  opp_side_num INT NOT NULL DEFAULT 0,
  flows INT NOT NULL DEFAULT 0,
  packets BIGINT NOT NULL DEFAULT 0,
  bytes BIGINT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (device_id, bs_struct_id, ai_struct_id, side)
);
CREATE TABLE IF NOT EXISTS device_ai_baseline (
  report_id INT NOT NULL,
  device_id BIGINT NOT NULL,
  bs_struct_id INT NOT NULL,
  ai_struct_id INT NOT NULL,
  ai_traffic_id TINYINT NOT NULL DEFAULT 0,
  day_id TINYINT NOT NULL,
  hour TINYINT NOT NULL,
  bl_key VARCHAR(255) NOT NULL,
  average_minutes TINYINT NOT NULL DEFAULT 1,
  merged_hours INT NOT NULL DEFAULT 1,
  meter VARCHAR(32) NOT NULL,
  meter_average BIGINT NOT NULL DEFAULT 0,
  meter_min BIGINT NOT NULL DEFAULT 0,
  meter_max BIGINT NOT NULL DEFAULT 0,
  meter_std_dev BIGINT NOT NULL DEFAULT 0,
  PRIMARY KEY (report_id, device_id, bs_struct_id, ai_struct_id, day_id, hour, bl_key, meter)
);

-- baselines (BaselineLogic, BaselineCleanLogic, ChartImageBuilder): the hourly traffic baseline of an
-- alert (report_id) by weekday (day_id 0 Sunday .. 6 Saturday) and hour, for its entity key sd ('' = the whole alert)
-- and interface itf_idx (-1 = none); baseline_mm holds each meter's average, minimum, maximum and standard deviation;
-- baseline_alert_rel (BaselineAlertRelDao): the alert raised when a meter passes percentage % over its baseline value
-- (alert_suffix '<meter>_avg', '_min', '_max', '_std'); baseline_build_rel (BaselineBuildRelDao): how a baseline is
-- built (a meter's exceptional hours are left out); alert_schedule (AlertScheduleDao): when each alert runs next;
-- temp_alert (AlertScheduleDao, hierachy.ReportDataRoutine): a site server's alert request and the alerts it reported
CREATE TABLE IF NOT EXISTS baseline (
  report_id INT NOT NULL,
  day_id TINYINT NOT NULL,
  hour TINYINT NOT NULL,
  sd VARCHAR(128) NOT NULL DEFAULT '',
  itf_idx BIGINT NOT NULL DEFAULT -1,
  average_minutes TINYINT NOT NULL DEFAULT 0,
  merged_hours INT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  PRIMARY KEY (report_id, day_id, hour, sd, itf_idx)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS baseline_mm (
  report_id INT NOT NULL,
  day_id TINYINT NOT NULL,
  hour TINYINT NOT NULL,
  sd VARCHAR(128) NOT NULL DEFAULT '',
  itf_idx BIGINT NOT NULL DEFAULT -1,
  meter_name VARCHAR(64) NOT NULL,
  meter_average BIGINT NOT NULL DEFAULT 0,
  meter_min BIGINT NOT NULL DEFAULT 0,
  meter_max BIGINT NOT NULL DEFAULT 0,
  meter_std_dev BIGINT NOT NULL DEFAULT 0,
  PRIMARY KEY (report_id, day_id, hour, sd, itf_idx, meter_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS baseline_alert_rel (
  report_id INT NOT NULL,
  alert_field VARCHAR(64) NOT NULL,
  rel_op VARCHAR(8) NOT NULL DEFAULT '>',
  alert_event_num INT NOT NULL DEFAULT 1,
  threshold BIGINT NOT NULL DEFAULT 0,
  percentage INT NOT NULL DEFAULT 0,
  alert_suffix VARCHAR(80) NOT NULL DEFAULT '',
  alert_level_id INT NOT NULL DEFAULT 1,
  alert_level_name VARCHAR(100) NOT NULL DEFAULT '',
  days_of_the_week INT NOT NULL DEFAULT 127,
  alert_date VARCHAR(19) NOT NULL DEFAULT '',
  PRIMARY KEY (report_id, alert_field, rel_op, alert_event_num)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS baseline_build_rel (
  report_id INT NOT NULL,
  baseline_field VARCHAR(64) NOT NULL,
  rel_op VARCHAR(8) NOT NULL DEFAULT '>',
  percentage INT NOT NULL DEFAULT 0,
  exceptional_hours INT NOT NULL DEFAULT 0,
  last_exceptional_hr VARCHAR(19) NOT NULL DEFAULT '',
  PRIMARY KEY (report_id, baseline_field, rel_op)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS alert_schedule (
  report_id INT NOT NULL PRIMARY KEY,
  period_type VARCHAR(16) NOT NULL DEFAULT 'minute',
  period_count INT NOT NULL DEFAULT 5,
  last_run_date_time DATETIME NULL,
  next_run_date_time DATETIME NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS temp_alert (
  temp_alert_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  site_server_ip BIGINT NOT NULL DEFAULT 0,
  source VARCHAR(64) NOT NULL DEFAULT '',
  alert_filter VARCHAR(255) NOT NULL DEFAULT '',
  report_id INT NOT NULL DEFAULT 0,
  title VARCHAR(255) NOT NULL DEFAULT '',
  alert_event_num INT NOT NULL DEFAULT 0,
  last_run_date_time VARCHAR(19) NOT NULL DEFAULT '',
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- threat levels and types (dataservice.ThreatDataService, ThreatService); a threat level starts at severity_threshold (ThreatLevel)
CREATE TABLE IF NOT EXISTS threat_level (
  level_id INT NOT NULL PRIMARY KEY,
  level_name VARCHAR(64) NOT NULL,
  severity_threshold INT NOT NULL DEFAULT 0,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS threat_type (
  category_id INT NOT NULL DEFAULT 1,
  type_id INT NOT NULL PRIMARY KEY,
  category_name VARCHAR(64) NOT NULL DEFAULT '',
  type_name VARCHAR(64) NOT NULL UNIQUE,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO threat_level (level_id, level_name, severity_threshold) VALUES (1, 'Low', 0), (2, 'Medium', 35), (3, 'High', 55), (4, 'Extreme', 90);
INSERT IGNORE INTO threat_type (category_id, type_id, category_name, type_name) VALUES (1, 2, 'QuadeTro', 'Reconnaissance'),
  (1, 3, 'QuadeTro', 'Anomalies'), (1, 4, 'QuadeTro', 'Spikes'), (1, 5, 'QuadeTro', 'End points'), (1, 11, 'QuadeTro', 'Access attempt'),
  (1, 12, 'QuadeTro', 'Exfiltration'), (1, 13, 'QuadeTro', 'Access attempt trace'), (1, 14, 'QuadeTro', 'Exfiltration trace');
-- the dashboard: each user's dashboard and widget settings (DashboardLogic; the rows of
-- username '' are the defaults that a user's own rows override), and the event groups of its widgets
-- (dashboard.RequestOperator)
CREATE TABLE IF NOT EXISTS user_dashboard_def (
	username VARCHAR(64) NOT NULL DEFAULT '',
	dashboard_id INT NOT NULL DEFAULT 1,
	param_name VARCHAR(64) NOT NULL,
	param_val VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (username, dashboard_id, param_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS user_widget_def (
	username VARCHAR(64) NOT NULL DEFAULT '',
	dashboard_id INT NOT NULL DEFAULT 1,
	widget_id INT NOT NULL,
	param_name VARCHAR(64) NOT NULL,
	param_val VARCHAR(255) NOT NULL DEFAULT '',
	PRIMARY KEY (username, dashboard_id, widget_id, param_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS event_group (
	group_id INT NOT NULL PRIMARY KEY,
	group_name VARCHAR(64) NOT NULL,
	category_id INT NOT NULL DEFAULT 0,
	category_name VARCHAR(64) NOT NULL DEFAULT '',
	widget_id TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO user_dashboard_def (username, dashboard_id, param_name, param_val) VALUES
	('', 1, 'dashboardType', '1'), ('', 1, 'topGraphType', '1'), ('', 1, 'topTrafficTable', '0'), ('', 1, 'maxRowCount', '10'),
	('', 2, 'dashboardType', '2'), ('', 2, 'topGraphType', '1'), ('', 2, 'topTrafficTable', '1'), ('', 2, 'maxRowCount', '10');
INSERT IGNORE INTO user_widget_def (username, dashboard_id, widget_id, param_name, param_val) VALUES
	('', 1, 1, 'title', 'Overall events'), ('', 1, 2, 'title', 'Events by category'), ('', 1, 11, 'title', 'Entity events'),
	('', 2, 1, 'title', 'Overall events'), ('', 2, 12, 'title', 'Sessions'), ('', 2, 14, 'title', 'Entity usage');
INSERT IGNORE INTO event_group (group_id, group_name, category_id, category_name, widget_id) VALUES
	(1, 'Reconnaissance', 100, 'IP pair', 2), (2, 'Threats', 0, '', 11);

-- the parameters of the report definitions (ReportDefDao, ReportEditAction via RequestValidator):
-- one row a parameter name and value of a report of report_master (param_kind: the kind of an edited value)
CREATE TABLE IF NOT EXISTS report_def (
  report_id INT NOT NULL,
  param_name VARCHAR(64) NOT NULL,
  param_val VARCHAR(1024) NOT NULL DEFAULT '',
  param_kind VARCHAR(64) NOT NULL DEFAULT '',
  PRIMARY KEY (report_id, param_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- the temporary tables that hierarchy requests made, by linkage (LinkageDevice.addTempLinkage,
-- TempTableHandler); a hub's site data requests run against SiteData.do / SiteDataFile.do of the site server
CREATE TABLE IF NOT EXISTS temp_linkage (
  linkage_key VARCHAR(64) NOT NULL,
  table_name VARCHAR(64) NOT NULL,
  created_dt TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (linkage_key, table_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- report_master: the structure, baseline fields and template of an alert applied by alertapply (AlertDao.addAlertMaster)
ALTER TABLE report_master ADD COLUMN IF NOT EXISTS struct_id INT NOT NULL DEFAULT 0;
ALTER TABLE report_master ADD COLUMN IF NOT EXISTS bl_field_flag BIGINT NOT NULL DEFAULT 0;
ALTER TABLE report_master ADD COLUMN IF NOT EXISTS alert_template_id INT NOT NULL DEFAULT 0;

-- forensics. flow_data: the flow rows that the forensics filter (TALogic), the
-- summary view (LsumViewLogic), the TA table (TempTableBuilder) and the delayed-device check
-- (TempDeviceLogic) read; the flow collector writes them, tests and the README's example insert
-- them. field_rel: the value lookups of an analysis field of a structure (AnalysisFieldLogic).
CREATE TABLE IF NOT EXISTS flow_data (
	flow_id BIGINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	flow_time DATETIME NOT NULL,
	device_id BIGINT NOT NULL DEFAULT 0,
	src_ip VARCHAR(45) NOT NULL DEFAULT '',
	dst_ip VARCHAR(45) NOT NULL DEFAULT '',
	src_port INT NOT NULL DEFAULT 0,
	dst_port INT NOT NULL DEFAULT 0,
	protocol INT NOT NULL DEFAULT 0,
	bytes BIGINT NOT NULL DEFAULT 0,
	packets BIGINT NOT NULL DEFAULT 0,
	KEY flow_data_time (flow_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS field_rel (
	struct_id INT NOT NULL DEFAULT 0,
	analysis_field VARCHAR(64) NOT NULL,
	rel_operator VARCHAR(16) NOT NULL DEFAULT '=',
	group_field VARCHAR(64) NOT NULL DEFAULT '',
	group_label VARCHAR(64) NOT NULL DEFAULT '',
	order_no INT NOT NULL DEFAULT 0,
	description VARCHAR(255) NOT NULL DEFAULT '',
	val_number INT NOT NULL DEFAULT 1,
	from_table VARCHAR(64) NOT NULL DEFAULT '',
	id_field VARCHAR(64) NOT NULL DEFAULT '',
	name_string VARCHAR(255) NOT NULL DEFAULT '',
	where_string VARCHAR(255) NOT NULL DEFAULT '',
	order_by VARCHAR(64) NOT NULL DEFAULT '',
	group_table VARCHAR(64) NOT NULL DEFAULT '',
	group_id_field VARCHAR(64) NOT NULL DEFAULT '',
	group_name_field VARCHAR(64) NOT NULL DEFAULT '',
	group_where_string VARCHAR(255) NOT NULL DEFAULT '',
	group_order_by VARCHAR(64) NOT NULL DEFAULT '',
	value_format VARCHAR(64) NOT NULL DEFAULT '',
	PRIMARY KEY (struct_id, analysis_field, rel_operator)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- AI traffics (EditPermissionChecker, AI_Traffic): each AI traffic definition, defined by devices (defined_by 2,
-- device.ai_traffic_id) or interfaces (1, interface.ai_traffic_id), its meters in ai_traffic_mm
CREATE TABLE IF NOT EXISTS ai_traffic (
  traffic_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  site_server_ip BIGINT NOT NULL DEFAULT 0,
  traffic_name VARCHAR(128) NOT NULL,
  defined_by TINYINT NOT NULL DEFAULT 1,
  defined_by_opt TINYINT NOT NULL DEFAULT 0,
  apply_boundary INT NOT NULL DEFAULT 31,
  ai_opt BIGINT NOT NULL DEFAULT 263,
  int_cidr4 INT NOT NULL DEFAULT 24,
  int_cidr6 INT NOT NULL DEFAULT 64,
  ext_cidr4 INT NOT NULL DEFAULT 24,
  ext_cidr6 INT NOT NULL DEFAULT 64,
  status TINYINT NOT NULL DEFAULT 1,
  db VARCHAR(64) NOT NULL DEFAULT '',
  local_updated DATETIME NULL,
  snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
  UNIQUE KEY (traffic_name)
);
-- alert meter relations (AlertMMRelDao): alert report_id is raised at alert_level_id when meter alert_field passes
-- value (times value_scale) by rel_op; alert_meter_id tells relations of one meter and operator apart
CREATE TABLE IF NOT EXISTS alert_mm_rel (
  report_id INT NOT NULL,
  alert_field VARCHAR(64) NOT NULL,
  rel_op VARCHAR(8) NOT NULL DEFAULT '>',
  alert_meter_id INT NOT NULL DEFAULT 0,
  value BIGINT NOT NULL DEFAULT 0,
  value_scale BIGINT NOT NULL DEFAULT 1,
  alert_level_id INT NOT NULL DEFAULT 1,
  alert_level_name VARCHAR(100) NOT NULL DEFAULT '',
  alert_event_num INT NOT NULL DEFAULT 0,
  last_alert_event_dt VARCHAR(19) NOT NULL DEFAULT '',
  PRIMARY KEY (report_id, alert_field, rel_op, alert_meter_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- analysis fields of a structure (AnalysisFieldDao, AnalysisFieldLogic): the fields of the flow rows that the
-- forensics pages select, group and filter by; ipversion 0 serves both IP versions; struct_id 0 every structure
CREATE TABLE IF NOT EXISTS field_group (
	field_group_id SMALLINT NOT NULL PRIMARY KEY,
	field_group_name VARCHAR(64) NOT NULL
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS analysis_field (
	struct_id INT NOT NULL DEFAULT 0,
	flow_granularity VARCHAR(16) NOT NULL DEFAULT '',
	analysis_field VARCHAR(64) NOT NULL,
	ipversion TINYINT NOT NULL DEFAULT 0,
	struct_ids VARCHAR(255) NOT NULL DEFAULT '',
	order_no INT NOT NULL DEFAULT 0,
	is_trans_field TINYINT NOT NULL DEFAULT 0,
	is_duality TINYINT NOT NULL DEFAULT 0,
	multi_col_query TINYINT NOT NULL DEFAULT 0,
	is_drill_down TINYINT NOT NULL DEFAULT 0,
	is_where_field TINYINT NOT NULL DEFAULT 0,
	is_having_field TINYINT NOT NULL DEFAULT 0,
	src_analysis_field VARCHAR(64) NOT NULL DEFAULT '',
	dest_analysis_field VARCHAR(64) NOT NULL DEFAULT '',
	field_group_id SMALLINT NOT NULL DEFAULT 0,
	analysis_title VARCHAR(128) NOT NULL DEFAULT '',
	sort_by VARCHAR(64) NOT NULL DEFAULT '',
	sort_order VARCHAR(8) NOT NULL DEFAULT 'desc',
	top_n INT NOT NULL DEFAULT 10,
	chart_data VARCHAR(64) NOT NULL DEFAULT '',
	chart_type VARCHAR(32) NOT NULL DEFAULT '',
	top_m INT NOT NULL DEFAULT 0,
	is_legend_abbr TINYINT NOT NULL DEFAULT 0,
	trans_field VARCHAR(255) NOT NULL DEFAULT '',
	temp_field VARCHAR(255) NOT NULL DEFAULT '',
	temp_field_type VARCHAR(64) NOT NULL DEFAULT '',
	select_temp_field VARCHAR(255) NOT NULL DEFAULT '',
	select_field VARCHAR(255) NOT NULL DEFAULT '',
	select_field_type VARCHAR(64) NOT NULL DEFAULT '',
	link_table VARCHAR(64) NOT NULL DEFAULT '',
	link_field VARCHAR(64) NOT NULL DEFAULT '',
	link_extra VARCHAR(255) NOT NULL DEFAULT '',
	trans_extra VARCHAR(255) NOT NULL DEFAULT '',
	sub_group_id SMALLINT NOT NULL DEFAULT 0,
	abbr_menu_name VARCHAR(64) NOT NULL DEFAULT '',
	full_menu_name VARCHAR(128) NOT NULL DEFAULT '',
	field_flag BIGINT NOT NULL DEFAULT 0,
	PRIMARY KEY (struct_id, flow_granularity, analysis_field)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO field_group (field_group_id, field_group_name) VALUES
	(1, 'Source'), (2, 'Destination'), (3, 'Service'), (4, 'Device');
INSERT IGNORE INTO analysis_field (struct_id, flow_granularity, analysis_field, order_no, is_where_field, field_group_id, analysis_title, select_field) VALUES
	(0, '', 'src_ip', 1, 1, 1, 'Source IP', 'src_ip'), (0, '', 'dst_ip', 2, 1, 2, 'Destination IP', 'dst_ip'),
	(0, '', 'src_port', 3, 1, 1, 'Source port', 'src_port'), (0, '', 'dst_port', 4, 1, 3, 'Destination port', 'dst_port'),
	(0, '', 'protocol', 5, 1, 3, 'Protocol', 'protocol'), (0, '', 'device_id', 6, 1, 4, 'Device', 'device_id');
-- report_master: the structure, baseline fields and template of an alert applied by alertapply (AlertDao.addAlertMaster)
-- alert meter relations (AlertMMRelDao): alert report_id is raised at alert_level_id when meter alert_field passes
-- value (times value_scale) by rel_op; alert_meter_id tells relations of one meter and operator apart

-- field duals (FieldDualDao): the pairs of fields of a duality type (type_id) that a view can swap, e.g. src_ip / dst_ip
CREATE TABLE IF NOT EXISTS field_dual (
	type_id INT NOT NULL,
	dual_code VARCHAR(64) NOT NULL,
	dual_name VARCHAR(128) NOT NULL DEFAULT '',
	display_order INT NOT NULL DEFAULT 0,
	PRIMARY KEY (type_id, dual_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO field_dual (type_id, dual_code, dual_name, display_order) VALUES
	(1, 'src_ip', 'dst_ip', 1), (1, 'dst_ip', 'src_ip', 2), (1, 'src_port', 'dst_port', 3), (1, 'dst_port', 'src_port', 4);
-- drill-down menus (DDMenuDao): the menus of a structure (struct_id 0: every one) per flow granularity, by display_by
-- (the comma-separated fields the menu groups by); menu_flag: the menu flags that a page asks for must cover it
CREATE TABLE IF NOT EXISTS dd_menu (
	struct_id INT NOT NULL DEFAULT 0,
	flow_granularity VARCHAR(16) NOT NULL DEFAULT '',
	display_by VARCHAR(255) NOT NULL,
	ipversion TINYINT NOT NULL DEFAULT 0,
	struct_ids VARCHAR(255) NOT NULL DEFAULT '',
	order_no INT NOT NULL DEFAULT 0,
	full_menu_name VARCHAR(128) NOT NULL DEFAULT '',
	abbr_menu_name VARCHAR(64) NOT NULL DEFAULT '',
	multi_chart_name VARCHAR(128) NOT NULL DEFAULT '',
	field_group_id SMALLINT NOT NULL DEFAULT 0,
	sub_group_id SMALLINT NOT NULL DEFAULT 0,
	is_time_chart_menu TINYINT NOT NULL DEFAULT 0,
	min_time_field_tg VARCHAR(16) NOT NULL DEFAULT '',
	used_type TINYINT NOT NULL DEFAULT 0,
	is_duality TINYINT NOT NULL DEFAULT 0,
	supported_graph VARCHAR(64) NOT NULL DEFAULT '',
	default_graph_id INT NOT NULL DEFAULT 0,
	menu_flag BIGINT NOT NULL DEFAULT 0,
	PRIMARY KEY (struct_id, flow_granularity, display_by)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO dd_menu (struct_id, flow_granularity, display_by, order_no, full_menu_name, abbr_menu_name, field_group_id, is_duality) VALUES
	(0, '', 'src_ip', 1, 'Source IP addresses', 'Sources', 1, 1), (0, '', 'dst_ip', 2, 'Destination IP addresses', 'Destinations', 2, 1),
	(0, '', 'src_ip,dst_ip', 3, 'Conversations', 'Pairs', 1, 2), (0, '', 'dst_port,protocol', 4, 'Services', 'Services', 3, 0);
-- accessed external IPs (AccessedIP: list, detail, upload) and the internal IPs each was seen with;
-- active internal IPs (RequestOperator, ActiveIntIP.refresh), their peers, and the applications of each
CREATE TABLE IF NOT EXISTS accessed_ip (
  accessed_ip VARCHAR(45) NOT NULL PRIMARY KEY,
  ip_boundary TINYINT NOT NULL DEFAULT 2,
  cs TINYINT NOT NULL DEFAULT 0,
  ex_account_id BIGINT NOT NULL DEFAULT 0,
  ex_costcentre_id BIGINT NOT NULL DEFAULT 0,
  country VARCHAR(8) NOT NULL DEFAULT '',
  original_asn BIGINT NOT NULL DEFAULT 0,
  peer_asn BIGINT NOT NULL DEFAULT 0,
  threat_type_ids VARCHAR(255) NOT NULL DEFAULT '',
  risk_factor FLOAT NOT NULL DEFAULT 0,
  verified_as TINYINT NOT NULL DEFAULT 0,
  protocol SMALLINT NOT NULL DEFAULT 0,
  port INT NOT NULL DEFAULT 0,
  occurs BIGINT NOT NULL DEFAULT 0,
  queried DATETIME NULL,
  generated DATETIME NULL,
  local_updated DATETIME NULL
);
CREATE TABLE IF NOT EXISTS accessed_ip_pair (
  accessed_ip VARCHAR(45) NOT NULL,
  int_ip VARCHAR(45) NOT NULL,
  protocol SMALLINT NOT NULL DEFAULT 0,
  port INT NOT NULL DEFAULT 0,
  risk_factor FLOAT NOT NULL DEFAULT 0,
  occurs BIGINT NOT NULL DEFAULT 0,
  generated DATETIME NULL,
  PRIMARY KEY (accessed_ip, int_ip, protocol, port)
);
CREATE TABLE IF NOT EXISTS active_int_ip (
  int_ip VARCHAR(45) NOT NULL PRIMARY KEY,
  ip_version TINYINT NOT NULL DEFAULT 4,
  account_id BIGINT NOT NULL DEFAULT 0,
  costcentre_id BIGINT NOT NULL DEFAULT 0,
  cs TINYINT NOT NULL DEFAULT 0,
  cs_weight5 INT NOT NULL DEFAULT 0, cs_weight4 INT NOT NULL DEFAULT 0, cs_weight3 INT NOT NULL DEFAULT 0,
  cs_weight2 INT NOT NULL DEFAULT 0, cs_weight1 INT NOT NULL DEFAULT 0,
  risk_factor FLOAT NOT NULL DEFAULT 1,
  build_baseline TINYINT NOT NULL DEFAULT 0,
  counter INT NOT NULL DEFAULT 0,
  avg_own_port_num INT NOT NULL DEFAULT 0, avg_opp_ip_num INT NOT NULL DEFAULT 0, avg_packets BIGINT NOT NULL DEFAULT 0,
  avg_bytes BIGINT NOT NULL DEFAULT 0, avg_flows INT NOT NULL DEFAULT 0,
  max_own_port_num INT NOT NULL DEFAULT 0, max_opp_ip_num INT NOT NULL DEFAULT 0, max_packets BIGINT NOT NULL DEFAULT 0,
  max_bytes BIGINT NOT NULL DEFAULT 0, max_flows INT NOT NULL DEFAULT 0,
  queried DATETIME NULL, generated DATETIME NULL, reconnaissance_updated DATETIME NULL, anomalies_updated DATETIME NULL,
  spikes_updated DATETIME NULL, end_points_updated DATETIME NULL,
  local_updated DATETIME NULL
);
CREATE TABLE IF NOT EXISTS active_int_ip_pair (
  src_ip VARCHAR(45) NOT NULL,
  dst_ip VARCHAR(45) NOT NULL,
  protocol SMALLINT NOT NULL DEFAULT 0,
  port INT NOT NULL DEFAULT 0,
  account_id BIGINT NOT NULL DEFAULT 0,
  costcentre_id BIGINT NOT NULL DEFAULT 0,
  cs TINYINT NOT NULL DEFAULT 0,
  cs_weight5 INT NOT NULL DEFAULT 0, cs_weight4 INT NOT NULL DEFAULT 0, cs_weight3 INT NOT NULL DEFAULT 0,
  cs_weight2 INT NOT NULL DEFAULT 0, cs_weight1 INT NOT NULL DEFAULT 0,
  risk_factor FLOAT NOT NULL DEFAULT 1,
  build_baseline TINYINT NOT NULL DEFAULT 0,
  counter INT NOT NULL DEFAULT 0,
  avg_own_port_num INT NOT NULL DEFAULT 0, avg_opp_ip_num INT NOT NULL DEFAULT 0, avg_packets BIGINT NOT NULL DEFAULT 0,
  avg_bytes BIGINT NOT NULL DEFAULT 0, avg_flows INT NOT NULL DEFAULT 0,
  max_own_port_num INT NOT NULL DEFAULT 0, max_opp_ip_num INT NOT NULL DEFAULT 0, max_packets BIGINT NOT NULL DEFAULT 0,
  max_bytes BIGINT NOT NULL DEFAULT 0, max_flows INT NOT NULL DEFAULT 0,
  queried DATETIME NULL, generated DATETIME NULL, reconnaissance_updated DATETIME NULL, anomalies_updated DATETIME NULL,
  spikes_updated DATETIME NULL, end_points_updated DATETIME NULL,
  PRIMARY KEY (src_ip, dst_ip, protocol, port)
);
CREATE TABLE IF NOT EXISTS active_int_ip_app (
  int_ip VARCHAR(45) NOT NULL,
  sd VARCHAR(8) NOT NULL DEFAULT '',
  protocol SMALLINT NOT NULL DEFAULT 0,
  port INT NOT NULL DEFAULT 0,
  risk_factor FLOAT NOT NULL DEFAULT 0,
  generated DATETIME NULL,
  PRIMARY KEY (int_ip, sd, protocol, port)
);
CREATE TABLE IF NOT EXISTS active_int_ip_pair_app (
  src_ip VARCHAR(45) NOT NULL,
  dst_ip VARCHAR(45) NOT NULL,
  protocol SMALLINT NOT NULL DEFAULT 0,
  port INT NOT NULL DEFAULT 0,
  sd VARCHAR(8) NOT NULL DEFAULT '',
  app_protocol SMALLINT NOT NULL DEFAULT 0,
  app_port INT NOT NULL DEFAULT 0,
  risk_factor FLOAT NOT NULL DEFAULT 0,
  generated DATETIME NULL,
  PRIMARY KEY (src_ip, dst_ip, protocol, port, sd, app_protocol, app_port)
);
-- visual menus (VisualMenuDataAccess): the menu entries of a page (digitoll_path) for a structure (gid; 0 every one),
-- menu_type below 10 the page's menu, from 10 on its popup menu; graph_type: the graphs a view can be drawn as
CREATE TABLE IF NOT EXISTS visual_menu (
	rec_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	gid INT NOT NULL DEFAULT 0,
	ipversion TINYINT NOT NULL DEFAULT 0,
	digitoll_path VARCHAR(128) NOT NULL DEFAULT '',
	component VARCHAR(64) NOT NULL DEFAULT '',
	menu_name VARCHAR(128) NOT NULL DEFAULT '',
	menu_type INT NOT NULL DEFAULT 0,
	action VARCHAR(255) NOT NULL DEFAULT '',
	arg VARCHAR(255) NOT NULL DEFAULT '',
	src_type VARCHAR(32) NOT NULL DEFAULT '',
	freeze VARCHAR(16) NOT NULL DEFAULT '',
	confirm VARCHAR(255) NOT NULL DEFAULT '',
	available_path VARCHAR(255) NOT NULL DEFAULT '',
	mgid INT NOT NULL DEFAULT 0,
	sts BIGINT NOT NULL DEFAULT 0,
	check_status INT NOT NULL DEFAULT 0,
	frozen_path VARCHAR(255) NOT NULL DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS graph_type (
	graph_id INT NOT NULL PRIMARY KEY,
	graph_name VARCHAR(64) NOT NULL,
	icon_name VARCHAR(64) NOT NULL DEFAULT '',
	allow_direction TINYINT NOT NULL DEFAULT 0,
	allow_scale_link TINYINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO graph_type (graph_id, graph_name, icon_name, allow_direction, allow_scale_link) VALUES
	(1, 'Bar chart', 'bar.png', 1, 1), (2, 'Pie chart', 'pie.png', 0, 0), (3, 'Time series', 'line.png', 1, 1), (4, 'Table', 'table.png', 0, 0);
-- URL menus (UrlMenuDao): the menu items of a structure's pages by flow granularity, flow tables and menu flags
CREATE TABLE IF NOT EXISTS url_menu (
	url_menu_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	struct_id INT NOT NULL DEFAULT 0,
	struct_ids VARCHAR(255) NOT NULL DEFAULT '',
	ipversion TINYINT NOT NULL DEFAULT 0,
	flow_granularity VARCHAR(16) NOT NULL DEFAULT '',
	flow_tables VARCHAR(64) NOT NULL DEFAULT '',
	cat_id INT NOT NULL DEFAULT 0,
	menu_name VARCHAR(128) NOT NULL DEFAULT '',
	menu_icon VARCHAR(64) NOT NULL DEFAULT '',
	sub_menu_1 VARCHAR(128) NOT NULL DEFAULT '',
	sub_menu_2 VARCHAR(128) NOT NULL DEFAULT '',
	sub_menu_3 VARCHAR(128) NOT NULL DEFAULT '',
	order_no INT NOT NULL DEFAULT 0,
	action_name VARCHAR(128) NOT NULL DEFAULT '',
	item_name VARCHAR(128) NOT NULL DEFAULT '',
	url_params VARCHAR(255) NOT NULL DEFAULT '',
	is_left_menu TINYINT NOT NULL DEFAULT 0,
	is_popup_menu TINYINT NOT NULL DEFAULT 0,
	dd_behaviour TINYINT NOT NULL DEFAULT 0,
	popup_url_params VARCHAR(255) NOT NULL DEFAULT '',
	field_flags BIGINT NOT NULL DEFAULT 0,
	menu_flags BIGINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO url_menu (url_menu_id, cat_id, menu_name, order_no, action_name, item_name, url_params, is_left_menu) VALUES
	(1, 1, 'Forensics', 1, 'LsumView.do', 'Summary view', 'TG=3', 1);
-- port accesses counted by PortAccessRecord.refresh, service ports of the active internal IPs (ai.ServicePortDao)
CREATE TABLE IF NOT EXISTS port_access (
  ip_version TINYINT NOT NULL,
  protocol SMALLINT NOT NULL,
  port INT NOT NULL,
  occurs BIGINT NOT NULL DEFAULT 0,
  verified_as TINYINT NOT NULL DEFAULT 0,
  generated TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (ip_version, protocol, port)
);
CREATE TABLE IF NOT EXISTS active_service_port (
  account_id BIGINT NOT NULL,
  costcentre_id BIGINT NOT NULL,
  traffic_flow TINYINT NOT NULL,
  protocol SMALLINT NOT NULL,
  port INT NOT NULL,
  risk_factor FLOAT NOT NULL DEFAULT 0,
  generated DATETIME NULL,
  PRIMARY KEY (account_id, costcentre_id, traffic_flow, protocol, port)
);
-- data accesses (dataservice.DataAccessService2, DataAccessService): the data a collector publishes to a data server
CREATE TABLE IF NOT EXISTS data_access (
  data_type_id INT NOT NULL,
  data_type_name VARCHAR(64) NOT NULL DEFAULT '',
  collector_id BIGINT NOT NULL DEFAULT 0,
  collector_ip VARCHAR(45) NOT NULL DEFAULT '0.0.0.0',
  priority INT NOT NULL DEFAULT 0,
  publish_interval INT NOT NULL DEFAULT 60,
  check_interval INT NOT NULL DEFAULT 5,
  last_checked VARCHAR(19) NOT NULL DEFAULT '',
  access_status INT NOT NULL DEFAULT 0,
  data_server VARCHAR(255) NOT NULL DEFAULT 'localhost',
  http_port INT NOT NULL DEFAULT 8080,
  https_port INT NOT NULL DEFAULT 8443,
  data_service_context VARCHAR(255) NOT NULL DEFAULT '',
  ssl_keystore VARCHAR(255) NOT NULL DEFAULT '',
  ssl_keystore_password VARCHAR(255) NOT NULL DEFAULT '',
  site_lic_id VARCHAR(64) NOT NULL DEFAULT '',
  from_date_time VARCHAR(19) NOT NULL DEFAULT '1970-01-01 00:00:00',
  to_date_time VARCHAR(19) NOT NULL DEFAULT '1970-01-01 00:00:00',
  access_id INT NOT NULL DEFAULT 0,
  inquiry_sent VARCHAR(19) NOT NULL DEFAULT '1970-01-01 00:00:00',
  downloaded VARCHAR(19) NOT NULL DEFAULT '1970-01-01 00:00:00',
  terminate_sent VARCHAR(19) NOT NULL DEFAULT '1970-01-01 00:00:00',
  data_publish_id BIGINT NOT NULL DEFAULT 0,
  data_published VARCHAR(19) NOT NULL DEFAULT '1970-01-01 00:00:00',
  data_format_ver INT NOT NULL DEFAULT 0,
  PRIMARY KEY (data_type_id, collector_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- the meter categories of each flow structure (ReportMMCategoryDao, ReportMMCategoryFacade): one row a meter
-- (mm_name: its column, e.g. bytes) of structure struct_id; category_id: the meter's number in its structure; its texts
-- (title, unit, description, rate unit, select expression, labels), the statistics it offers (the *_opt columns, 1 = offered),
-- field_flag: the work-area bits it needs; time_granularity: the least granularity it is kept at; fg_opts: its formats (G graph, T table)
CREATE TABLE IF NOT EXISTS mm_category (
  mm_category_id INT NOT NULL PRIMARY KEY,
  struct_id INT NOT NULL,
  category_id INT NOT NULL DEFAULT 0,
  mm_name VARCHAR(32) NOT NULL,
  mm_title VARCHAR(64) NOT NULL DEFAULT '',
  mm_unit VARCHAR(16) NOT NULL DEFAULT '',
  mm_desc VARCHAR(255) NOT NULL DEFAULT '',
  rate_unit VARCHAR(16) NOT NULL DEFAULT '',
  sl_expr VARCHAR(128) NOT NULL DEFAULT '',
  chart_label VARCHAR(64) NOT NULL DEFAULT '',
  short_label VARCHAR(16) NOT NULL DEFAULT '',
  alias_name VARCHAR(32) NOT NULL DEFAULT '',
  sum_opt TINYINT NOT NULL DEFAULT 1,
  pct_opt TINYINT NOT NULL DEFAULT 1,
  ave_opt TINYINT NOT NULL DEFAULT 1,
  field_flag BIGINT NOT NULL DEFAULT 0,
  multiview_opt TINYINT NOT NULL DEFAULT 1,
  fg_opts VARCHAR(8) NOT NULL DEFAULT 'GT',
  min_opt TINYINT NOT NULL DEFAULT 1,
  max_opt TINYINT NOT NULL DEFAULT 1,
  std_opt TINYINT NOT NULL DEFAULT 0,
  act_opt TINYINT NOT NULL DEFAULT 0,
  ext_opt TINYINT NOT NULL DEFAULT 0,
  max_pct TINYINT NOT NULL DEFAULT 0,
  scale_opt TINYINT NOT NULL DEFAULT 1,
  opt1 TINYINT NOT NULL DEFAULT 0,
  opt2 TINYINT NOT NULL DEFAULT 0,
  opt3 TINYINT NOT NULL DEFAULT 0,
  opt4 TINYINT NOT NULL DEFAULT 0,
  opt5 TINYINT NOT NULL DEFAULT 0,
  opt6 TINYINT NOT NULL DEFAULT 0,
  opt7 TINYINT NOT NULL DEFAULT 0,
  time_granularity INT NOT NULL DEFAULT 0,
  UNIQUE KEY (struct_id, mm_name)
);
INSERT IGNORE INTO mm_category (mm_category_id, struct_id, category_id, mm_name, mm_title, mm_unit, mm_desc, rate_unit, sl_expr, chart_label, short_label, alias_name) VALUES
(1, 1, 1, 'bytes', 'Bytes', 'B', 'IPv4 bytes', 'bps', 'SUM(bytes)', 'Bytes', 'B', 'bytes'),
(2, 1, 2, 'packets', 'Packets', 'P', 'IPv4 packets', 'pps', 'SUM(packets)', 'Packets', 'P', 'packets'),
(3, 1, 3, 'flows', 'Flows', 'F', 'IPv4 flows', 'fps', 'SUM(flows)', 'Flows', 'F', 'flows'),
(4, 2, 1, 'bytes', 'Bytes', 'B', 'IPv6 bytes', 'bps', 'SUM(bytes)', 'Bytes', 'B', 'bytes'),
(5, 2, 2, 'packets', 'Packets', 'P', 'IPv6 packets', 'pps', 'SUM(packets)', 'Packets', 'P', 'packets'),
(6, 2, 3, 'flows', 'Flows', 'F', 'IPv6 flows', 'fps', 'SUM(flows)', 'Flows', 'F', 'flows');

-- the report lookups (ReportLookups through ReportTypeDao, ReportPeriodTypeDao, ReportDestTypeDao,
-- ReportFileTypeDao, ReportPriorityDao, ReportStatusTypeDao) and the destinations of a report schedule
-- (ReportDestinationDao: schedule_id of report_schedule, destination_code of report_dest_type, file_type_code of
-- report_file_type, detail: the address or folder); report_schedule holds the columns of ReportSchedule (frequency_type a
-- period_type_code, status a status_type_code, task_type a report_type_code, task_priority a priority_number), and a
-- priority that a schedule still uses cannot be deleted; priority_number 0 on insert takes the next AUTO_INCREMENT value
CREATE TABLE IF NOT EXISTS report_type (
  order_no INT NOT NULL PRIMARY KEY,
  report_type_code VARCHAR(32) NOT NULL UNIQUE,
  report_type_name VARCHAR(100) NOT NULL DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS report_period_type (
  order_no INT NOT NULL PRIMARY KEY,
  period_type_code VARCHAR(16) NOT NULL UNIQUE,
  period_type_name VARCHAR(100) NOT NULL DEFAULT '',
  frequency_name VARCHAR(100) NOT NULL DEFAULT '',
  execution_minute TINYINT NOT NULL DEFAULT 0,
  execution_hour TINYINT NOT NULL DEFAULT 0,
  execution_day TINYINT NOT NULL DEFAULT 0,
  execution_month TINYINT NOT NULL DEFAULT 0,
  execution_year SMALLINT NOT NULL DEFAULT 0
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS report_dest_type (
  dest_type_id INT NOT NULL PRIMARY KEY,
  destination_code VARCHAR(32) NOT NULL UNIQUE,
  destination_name VARCHAR(100) NOT NULL DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS report_file_type (
  order_no INT NOT NULL PRIMARY KEY,
  file_type_code VARCHAR(16) NOT NULL UNIQUE,
  file_type_name VARCHAR(100) NOT NULL DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS report_priority (
  priority_number INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  priority_name VARCHAR(64) NOT NULL UNIQUE
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS report_status_type (
  order_no INT NOT NULL PRIMARY KEY,
  status_type_code VARCHAR(16) NOT NULL UNIQUE,
  status_type_name VARCHAR(100) NOT NULL DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS report_schedule (
  schedule_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
  schedule_start_date VARCHAR(19) NOT NULL DEFAULT '',
  schedule_end_date VARCHAR(19) NOT NULL DEFAULT '',
  frequency_type VARCHAR(16) NOT NULL DEFAULT 'day',
  frequency_value VARCHAR(32) NOT NULL DEFAULT '',
  execution_minute TINYINT NOT NULL DEFAULT 0,
  execution_hour TINYINT NOT NULL DEFAULT 0,
  execution_day TINYINT NOT NULL DEFAULT 0,
  execution_month TINYINT NOT NULL DEFAULT 0,
  execution_year SMALLINT NOT NULL DEFAULT 0,
  last_run_date_time VARCHAR(19) NOT NULL DEFAULT '',
  next_run_date_time VARCHAR(19) NOT NULL DEFAULT '',
  status VARCHAR(16) NOT NULL DEFAULT 'active',
  task_id INT NOT NULL DEFAULT 0,
  task_type VARCHAR(32) NOT NULL DEFAULT 'report',
  task_priority INT NOT NULL DEFAULT 2,
  execute_missed_schedules CHAR(1) NOT NULL DEFAULT 'N',
  task_def VARCHAR(255) NOT NULL DEFAULT '',
  rpt_trigger VARCHAR(32) NOT NULL DEFAULT '',
  time_zone_id VARCHAR(64) NOT NULL DEFAULT ''
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS report_destination (
  schedule_id INT NOT NULL,
  destination_code VARCHAR(32) NOT NULL,
  file_type_code VARCHAR(16) NOT NULL,
  detail VARCHAR(255) NOT NULL DEFAULT '',
  PRIMARY KEY (schedule_id, destination_code, file_type_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- seed: the lookup rows; the period type codes minute, hour and day are those of alert_schedule.period_type
INSERT IGNORE INTO report_type (order_no, report_type_code, report_type_name) VALUES
  (1, 'report', 'Report'), (2, 'alert', 'Alert'), (3, 'baseline', 'Baseline');
INSERT IGNORE INTO report_period_type (order_no, period_type_code, period_type_name, frequency_name, execution_minute, execution_hour, execution_day, execution_month, execution_year) VALUES
  (1, 'minute', 'Minute', 'Every minute', 0, 0, 0, 0, 0), (2, 'hour', 'Hour', 'Hourly', 0, 0, 0, 0, 0),
  (3, 'day', 'Day', 'Daily', 0, 0, 0, 0, 0), (4, 'week', 'Week', 'Weekly', 0, 0, 1, 0, 0),
  (5, 'month', 'Month', 'Monthly', 0, 0, 1, 0, 0), (6, 'year', 'Year', 'Yearly', 0, 0, 1, 1, 0);
INSERT IGNORE INTO report_dest_type (dest_type_id, destination_code, destination_name) VALUES
  (1, 'repository', 'Repository'), (2, 'email', 'E-mail'), (3, 'folder', 'Folder');
INSERT IGNORE INTO report_file_type (order_no, file_type_code, file_type_name) VALUES
  (1, 'PDF', 'PDF document'), (2, 'CSV', 'CSV file'), (3, 'PNG', 'PNG image'), (4, 'HTML', 'HTML page');
INSERT IGNORE INTO report_priority (priority_number, priority_name) VALUES (1, 'High'), (2, 'Normal'), (3, 'Low');
INSERT IGNORE INTO report_status_type (order_no, status_type_code, status_type_name) VALUES
  (1, 'active', 'Active'), (2, 'inactive', 'Inactive');

-- active applications seen in the traffic (ActiveAppManager, ActiveAppDao, ActiveApp.refresh):
-- active_int_app for the internal side (the page's default), active_ext_app for the external side (appTable=active_ext_app),
-- keyed by IP version, traffic flow (1 in ... 6 in/out), protocol and port; icmp_code: the ICMP names the list shows
CREATE TABLE IF NOT EXISTS active_int_app (
  ip_version TINYINT NOT NULL,
  traffic_flow TINYINT NOT NULL,
  protocol SMALLINT NOT NULL,
  port INT NOT NULL,
  risk_factor FLOAT NOT NULL DEFAULT 1,
  build_baseline TINYINT NOT NULL DEFAULT 0,
  verified_as TINYINT NOT NULL DEFAULT 0,
  is_sweeped TINYINT NOT NULL DEFAULT 0,
  counter BIGINT NOT NULL DEFAULT 0,
  generated DATETIME NULL,
  local_updated DATETIME NULL,
  PRIMARY KEY (ip_version, traffic_flow, protocol, port)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS active_ext_app LIKE active_int_app;
CREATE TABLE IF NOT EXISTS icmp_code (
  ip_version TINYINT NOT NULL,
  icmp_type INT NOT NULL,
  icmp_code INT NOT NULL,
  code_name VARCHAR(128) NOT NULL DEFAULT '',
  PRIMARY KEY (ip_version, icmp_type, icmp_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO icmp_code (ip_version, icmp_type, icmp_code, code_name) VALUES (4, 0, 0, 'Echo reply'),
  (4, 3, 0, 'Network unreachable'), (4, 3, 1, 'Host unreachable'), (4, 3, 3, 'Port unreachable'), (4, 8, 0, 'Echo request'),
  (4, 11, 0, 'TTL exceeded'), (6, 1, 0, 'No route to destination'), (6, 128, 0, 'Echo request'), (6, 129, 0, 'Echo reply');
-- the destinations of a report (ReportDao: destination_code of report_dest_type, file_type_code of
-- report_file_type, detail the address or folder), which an alert list or a hub's report request copies into its
-- temporary temp_report_dest (hierachy.ReportDataRoutine; the temp_* tables of those requests are TEMPORARY tables)
CREATE TABLE IF NOT EXISTS report_dest (
  report_id INT NOT NULL,
  destination_code VARCHAR(32) NOT NULL,
  file_type_code VARCHAR(16) NOT NULL DEFAULT '',
  detail VARCHAR(255) NOT NULL DEFAULT '',
  PRIMARY KEY (report_id, destination_code, file_type_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- the licence key type whose valid keys limit the alerts applied to devices, interfaces and their groups
INSERT IGNORE INTO key_type (key_type_code, key_type_name) VALUES ('NFA', 'NetFlow alert');
-- the analysis fields of the IPv4 flow record (structure 1) at the 1-minute flow granularity of
-- flow_ipv4_template, which the visualization's select list (SearchLogParser) reads; and the fields of its flow_data rows,
-- which the forensics filter selects ('', ForensicsSlParams) and filters by (data source flow_data, AccessCheck.WH)
INSERT IGNORE INTO analysis_field (struct_id, flow_granularity, analysis_field, ipversion, order_no, field_group_id, analysis_title, select_field) VALUES
  (1, '1m', 'src_ipv4', 4, 1, 1, 'Source IPv4', 'src_ipv4'), (1, '1m', 'dst_ipv4', 4, 2, 1, 'Destination IPv4', 'dst_ipv4'),
  (1, '1m', 'bytes', 0, 3, 1, 'Bytes', 'SUM(bytes)'), (1, '1m', 'time_slot', 0, 10, 1, 'Time', 'time_slot'),
  (1, '', 'src_ip', 0, 1, 1, 'Source IP', 'src_ip'), (1, '', 'dst_ip', 0, 2, 2, 'Destination IP', 'dst_ip'), (1, '', 'src_port', 0, 3, 1, 'Source port', 'src_port'),
  (1, '', 'dst_port', 0, 4, 3, 'Destination port', 'dst_port'), (1, '', 'protocol', 0, 5, 3, 'Protocol', 'protocol'), (1, '', 'device_id', 0, 6, 4, 'Device', 'device_id'),
  (1, 'flow_data', 'src_ip', 0, 1, 1, 'Source IP', 'src_ip'), (1, 'flow_data', 'dst_ip', 0, 2, 2, 'Destination IP', 'dst_ip'), (1, 'flow_data', 'src_port', 0, 3, 1, 'Source port', 'src_port'),
  (1, 'flow_data', 'dst_port', 0, 4, 3, 'Destination port', 'dst_port'), (1, 'flow_data', 'protocol', 0, 5, 3, 'Protocol', 'protocol'), (1, 'flow_data', 'device_id', 0, 6, 4, 'Device', 'device_id');
-- and the IPv6 flow rows of the visualization of the IPv6 flow record (structure 2), with that structure's analysis fields
-- (and those of its flow_data rows)
CREATE TABLE IF NOT EXISTS flow_ipv6_template (
  time_slot DATETIME NOT NULL,
  src_ipv6 VARCHAR(39) NOT NULL,
  dst_ipv6 VARCHAR(39) NOT NULL,
  protocol_id INT NOT NULL DEFAULT 0,
  src_port INT NOT NULL DEFAULT 0,
  dst_port INT NOT NULL DEFAULT 0,
  app_id BIGINT NOT NULL DEFAULT 0,
  flows BIGINT NOT NULL DEFAULT 0,
  packets BIGINT NOT NULL DEFAULT 0,
  bytes BIGINT NOT NULL DEFAULT 0,
  KEY (src_ipv6, time_slot),
  KEY (dst_ipv6, time_slot)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
INSERT IGNORE INTO analysis_field (struct_id, flow_granularity, analysis_field, ipversion, order_no, field_group_id, analysis_title, select_field) VALUES
  (2, '1m', 'src_ipv6', 6, 1, 1, 'Source IPv6', 'src_ipv6'), (2, '1m', 'dst_ipv6', 6, 2, 1, 'Destination IPv6', 'dst_ipv6'),
  (2, '1m', 'bytes', 0, 3, 1, 'Bytes', 'SUM(bytes)'), (2, '1m', 'time_slot', 0, 10, 1, 'Time', 'time_slot'),
  (2, '', 'src_ip', 0, 1, 1, 'Source IP', 'src_ip'), (2, '', 'dst_ip', 0, 2, 2, 'Destination IP', 'dst_ip'), (2, '', 'src_port', 0, 3, 1, 'Source port', 'src_port'),
  (2, '', 'dst_port', 0, 4, 3, 'Destination port', 'dst_port'), (2, '', 'protocol', 0, 5, 3, 'Protocol', 'protocol'), (2, '', 'device_id', 0, 6, 4, 'Device', 'device_id'),
  (2, 'flow_data', 'src_ip', 0, 1, 1, 'Source IP', 'src_ip'), (2, 'flow_data', 'dst_ip', 0, 2, 2, 'Destination IP', 'dst_ip'), (2, 'flow_data', 'src_port', 0, 3, 1, 'Source port', 'src_port'),
  (2, 'flow_data', 'dst_port', 0, 4, 3, 'Destination port', 'dst_port'), (2, 'flow_data', 'protocol', 0, 5, 3, 'Protocol', 'protocol'), (2, 'flow_data', 'device_id', 0, 6, 4, 'Device', 'device_id');

-- AI tickets (quadetro.ai.AlertOperation): ai_ticket_table holds one row per alert (alert_name_id)
-- and device with its legacy ticket ID, the periods seen (from_pd, to_pd) and the last check; ai_ticket_field the
-- period-data and template fields of a report's tickets. The tickets themselves go to the tables aitk_<legacy><alert>
-- (and _pd, _ip, aitk_tf_*, aitk_dg_*) that AlertOperation creates.
CREATE TABLE IF NOT EXISTS ai_ticket_table (
  ai_struct_id INT NOT NULL,
  device_id BIGINT NOT NULL,
  bs_struct_id INT NOT NULL DEFAULT 0,
  device_key VARCHAR(32) NOT NULL DEFAULT '',
  table_date DATE NULL,
  alert_name_id INT NOT NULL,
  legacy_ticket_id VARCHAR(64) NOT NULL DEFAULT '',
  last_to VARCHAR(19) NOT NULL DEFAULT '',
  last_check VARCHAR(19) NOT NULL DEFAULT '',
  from_pd VARCHAR(16) NOT NULL DEFAULT '',
  to_pd VARCHAR(16) NOT NULL DEFAULT '',
  PRIMARY KEY (ai_struct_id, device_id, bs_struct_id, alert_name_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
CREATE TABLE IF NOT EXISTS ai_ticket_field (
  ai_struct_id INT NOT NULL,
  device_id BIGINT NOT NULL,
  bs_struct_id INT NOT NULL DEFAULT 0,
  ai_report_id INT NOT NULL DEFAULT 0,
  pd_field VARCHAR(64) NOT NULL,
  template_field VARCHAR(64) NOT NULL DEFAULT '',
  PRIMARY KEY (ai_struct_id, device_id, bs_struct_id, ai_report_id, pd_field)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- the ticket tables of the site (catalog ticket_table, TicketTableDao; the hierarchy's ticket protocol copies
-- from them): the tickets of the IPv4 (1) and IPv6 (2) flow structures are kept in alert_ticket of this database
INSERT IGNORE INTO ticket_table (ticket_table_id, trans_table, act_trans_type_id) VALUES (1, 'alert_ticket', 1), (2, 'alert_ticket', 2);
-- iforA: the relation of the forensics filter's default where field src_ip of the IPv4 (1) and IPv6 (2) flow records
-- (forensics.AccessCheck.WH): the source and destination addresses of the flow_data rows of the structure's devices
INSERT IGNORE INTO field_rel (struct_id, analysis_field, rel_operator, val_number, from_table, id_field, name_string, where_string, order_by) VALUES
  (1, 'src_ip', '=', 1, 'flow_data', 'src_ip', 'dst_ip', 'device_id IN (SELECT device_id FROM trans_struct_device WHERE struct_id = 1)', 'src_ip'),
  (2, 'src_ip', '=', 1, 'flow_data', 'src_ip', 'dst_ip', 'device_id IN (SELECT device_id FROM trans_struct_device WHERE struct_id = 2)', 'src_ip');
