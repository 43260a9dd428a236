#!/bin/bash
# Creates the database "security" and its user on the local MariaDB (root, no password)
# and loads the schema and seed rows into it, anew.
set -e
cd "$(dirname "$0")"
mariadb -uroot -h127.0.0.1 <<'SQL'
DROP DATABASE IF EXISTS security;
CREATE DATABASE security CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'security'@'localhost' IDENTIFIED BY 'security';
CREATE USER IF NOT EXISTS 'security'@'127.0.0.1' IDENTIFIED BY 'security';
GRANT ALL ON security.* TO 'security'@'localhost';
GRANT ALL ON security.* TO 'security'@'127.0.0.1';
SQL
mariadb -uroot -h127.0.0.1 security < security.sql
