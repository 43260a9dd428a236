package com.quadetro.netflow.forensics;

/**
 * The exporter that the hierarchy's ticket files are written with: the rows of a query or a
 * table to a comma-separated file, as OutFileExporter writes them.
 */
public class FileExporter extends OutFileExporter {
}
